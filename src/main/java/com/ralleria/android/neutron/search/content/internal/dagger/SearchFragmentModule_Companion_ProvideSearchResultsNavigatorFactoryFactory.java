/*
 * Binds SearchResultsNavigatorFactory for Dagger by resolving a SearchResultsNavigatorFactoryImpl
 * from its provider. It hands that object to
 * SearchFragmentModule.Companion.provideSearchResultsNavigatorFactory. get resolves the provider
 * on every call and delegates to the static method. Callers that already hold an implementation
 * can call that static method without a provider.
 */
package com.ralleria.android.neutron.search.content.internal.dagger;

import com.ralleria.android.neutron.search.internal.SearchResultsNavigatorFactory;
import com.ralleria.android.neutron.search.internal.SearchResultsNavigatorFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFragmentModule_Companion_ProvideSearchResultsNavigatorFactoryFactory implements Factory<SearchResultsNavigatorFactory> {
  private final Provider<SearchResultsNavigatorFactoryImpl> factoryImplementationProvider;

  public SearchFragmentModule_Companion_ProvideSearchResultsNavigatorFactoryFactory(
      Provider<SearchResultsNavigatorFactoryImpl> factoryImplementationProvider) {
    this.factoryImplementationProvider = factoryImplementationProvider;
  }

  @Override
  public SearchResultsNavigatorFactory get() {
    return provideSearchResultsNavigatorFactory(factoryImplementationProvider.get());
  }

  public static SearchFragmentModule_Companion_ProvideSearchResultsNavigatorFactoryFactory create(
      Provider<SearchResultsNavigatorFactoryImpl> factoryImplementationProvider) {
    return new SearchFragmentModule_Companion_ProvideSearchResultsNavigatorFactoryFactory(factoryImplementationProvider);
  }

  public static SearchResultsNavigatorFactory provideSearchResultsNavigatorFactory(
      SearchResultsNavigatorFactoryImpl factoryImplementation) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null binding therefore fails here rather than reaching the code that receives the injected
    // factory.
    return Preconditions.checkNotNullFromProvides(SearchFragmentModule.Companion.provideSearchResultsNavigatorFactory(factoryImplementation));
  }
}
