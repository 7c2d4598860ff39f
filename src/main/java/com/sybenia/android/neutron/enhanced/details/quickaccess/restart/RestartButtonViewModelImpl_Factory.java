/*
 * Builds RestartButtonViewModelImpl for Dagger from three providers: a QuickAccessSource, a
 * CoreModel passed as the parent model, and a DetailsNavigationRequestDispatcher. get() requests
 * one value from each provider, in that order, and forwards them to newInstance, which calls the
 * constructor. Every get() therefore returns a new view model, while the providers decide whether
 * the values inside it are shared.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess.restart;

import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequestDispatcher;
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource;
import com.quadafen.playplex.main.model.CoreModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestartButtonViewModelImpl_Factory implements Factory<RestartButtonViewModelImpl> {
  private final Provider<QuickAccessSource> quickAccessSourceProvider;

  private final Provider<CoreModel> parentCoreModelProvider;

  private final Provider<DetailsNavigationRequestDispatcher> detailsNavigationRequestDispatcherProvider;

  public RestartButtonViewModelImpl_Factory(
      Provider<QuickAccessSource> quickAccessSourceProvider,
      Provider<CoreModel> parentCoreModelProvider,
      Provider<DetailsNavigationRequestDispatcher> detailsNavigationRequestDispatcherProvider) {
    this.quickAccessSourceProvider = quickAccessSourceProvider;
    this.parentCoreModelProvider = parentCoreModelProvider;
    this.detailsNavigationRequestDispatcherProvider = detailsNavigationRequestDispatcherProvider;
  }

  @Override
  public RestartButtonViewModelImpl get() {
    // The arguments are evaluated left to right, so the quick access source is requested first. An
    // exception from any provider stops construction before the later providers are asked.
    return newInstance(quickAccessSourceProvider.get(), parentCoreModelProvider.get(), detailsNavigationRequestDispatcherProvider.get());
  }

  public static RestartButtonViewModelImpl_Factory create(
      Provider<QuickAccessSource> quickAccessSourceProvider,
      Provider<CoreModel> parentCoreModelProvider,
      Provider<DetailsNavigationRequestDispatcher> detailsNavigationRequestDispatcherProvider) {
    // Only stores the providers; none of them is called until get().
    return new RestartButtonViewModelImpl_Factory(quickAccessSourceProvider, parentCoreModelProvider, detailsNavigationRequestDispatcherProvider);
  }

  public static RestartButtonViewModelImpl newInstance(QuickAccessSource quickAccessSource,
      CoreModel parentCoreModel, DetailsNavigationRequestDispatcher detailsNavigationRequestDispatcher) {
    // Can be used without Dagger when all three values are already at hand. The argument order
    // must follow the constructor's.
    return new RestartButtonViewModelImpl(quickAccessSource, parentCoreModel, detailsNavigationRequestDispatcher);
  }
}
