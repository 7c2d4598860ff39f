/*
 * Builds the short-form page view-model factory for dependency injection by passing seven
 * dependencies to DetailsActivityRetainedModule. Construction, directly or through create, only
 * records the module and one Provider per dependency. Each get() call asks every Provider for a
 * value and hands them, with the module, to the static provideShortFormPageViewModelFactory. That
 * method invokes the module and refuses a null result. No result is held here, so repeated get()
 * calls repeat both the provider lookups and the module call.
 */
package com.ralleria.android.neutron.details.dagger.module;

import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter;
import com.ralleria.android.neutron.details.PageViewModelFactory;
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState;
import com.ralleria.android.neutron.details.seasons.SeasonSelectorViewModel;
import com.ralleria.android.neutron.details.shortform.ShortFormItemAdapterItem;
import com.ralleria.android.neutron.details.shortform.ShortFormPagedListFactory;
import com.ralleria.android.neutron.details.simplepage.FetchSimplePageWatchedInfoUseCase;
import com.ralleria.android.neutron.details.usecases.FetchSeriesWatchedInfoUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory that lets a component obtain a PageViewModelFactory of ShortFormItemAdapterItem.
 * Apart from the paged-list factory type and the module method it calls, it matches the long-form
 * factory.
 */
public final class DetailsActivityRetainedModule_ProvideShortFormPageViewModelFactoryFactory implements Factory<PageViewModelFactory<ShortFormItemAdapterItem>> {
  /**
   * Module whose provideShortFormPageViewModelFactory builds the result. It is kept directly
   * rather than wrapped in a Provider.
   */
  private final DetailsActivityRetainedModule module;

  /**
   * This and the other Provider fields are queried only in get(), which defers building each
   * dependency until a value is requested.
   */
  private final Provider<ShortFormPagedListFactory> shortFormPagedListFactoryProvider;

  private final Provider<SeasonSelectorSharedState.Publisher> sharedStatePublisherProvider;

  private final Provider<SeasonSelectorViewModel.Factory> seasonSelectorViewModelFactoryProvider;

  private final Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider;

  private final Provider<FetchSeriesWatchedInfoUseCase> fetchSeriesWatchedInfoUseCaseProvider;

  private final Provider<FetchSimplePageWatchedInfoUseCase> fetchSimplePageWatchedInfoUseCaseProvider;

  private final Provider<DetailsPageReporter> reporterProvider;

  /**
   * Just assigns fields. No Provider is called, so a dependency that cannot be built yet causes no
   * failure at construction time.
   */
  public DetailsActivityRetainedModule_ProvideShortFormPageViewModelFactoryFactory(
      DetailsActivityRetainedModule module,
      Provider<ShortFormPagedListFactory> shortFormPagedListFactoryProvider,
      Provider<SeasonSelectorSharedState.Publisher> sharedStatePublisherProvider,
      Provider<SeasonSelectorViewModel.Factory> seasonSelectorViewModelFactoryProvider,
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<FetchSeriesWatchedInfoUseCase> fetchSeriesWatchedInfoUseCaseProvider,
      Provider<FetchSimplePageWatchedInfoUseCase> fetchSimplePageWatchedInfoUseCaseProvider,
      Provider<DetailsPageReporter> reporterProvider) {
    this.module = module;
    this.shortFormPagedListFactoryProvider = shortFormPagedListFactoryProvider;
    this.sharedStatePublisherProvider = sharedStatePublisherProvider;
    this.seasonSelectorViewModelFactoryProvider = seasonSelectorViewModelFactoryProvider;
    this.getSeasonsUseCaseProvider = getSeasonsUseCaseProvider;
    this.fetchSeriesWatchedInfoUseCaseProvider = fetchSeriesWatchedInfoUseCaseProvider;
    this.fetchSimplePageWatchedInfoUseCaseProvider = fetchSimplePageWatchedInfoUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public PageViewModelFactory<ShortFormItemAdapterItem> get() {
    // The Provider.get() calls run left to right, matching the parameter order of the module
    // method. If one throws, the remaining providers and the module are not called.
    return provideShortFormPageViewModelFactory(module, shortFormPagedListFactoryProvider.get(), sharedStatePublisherProvider.get(), seasonSelectorViewModelFactoryProvider.get(), getSeasonsUseCaseProvider.get(), fetchSeriesWatchedInfoUseCaseProvider.get(), fetchSimplePageWatchedInfoUseCaseProvider.get(), reporterProvider.get());
  }

  /**
   * Creates a fresh instance each time it is called, exactly as the public constructor would.
   */
  public static DetailsActivityRetainedModule_ProvideShortFormPageViewModelFactoryFactory create(
      DetailsActivityRetainedModule module,
      Provider<ShortFormPagedListFactory> shortFormPagedListFactoryProvider,
      Provider<SeasonSelectorSharedState.Publisher> sharedStatePublisherProvider,
      Provider<SeasonSelectorViewModel.Factory> seasonSelectorViewModelFactoryProvider,
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<FetchSeriesWatchedInfoUseCase> fetchSeriesWatchedInfoUseCaseProvider,
      Provider<FetchSimplePageWatchedInfoUseCase> fetchSimplePageWatchedInfoUseCaseProvider,
      Provider<DetailsPageReporter> reporterProvider) {
    return new DetailsActivityRetainedModule_ProvideShortFormPageViewModelFactoryFactory(module, shortFormPagedListFactoryProvider, sharedStatePublisherProvider, seasonSelectorViewModelFactoryProvider, getSeasonsUseCaseProvider, fetchSeriesWatchedInfoUseCaseProvider, fetchSimplePageWatchedInfoUseCaseProvider, reporterProvider);
  }

  /**
   * Lets the module call be made with ready-made values instead of Providers, without an instance
   * of this class.
   */
  public static PageViewModelFactory<ShortFormItemAdapterItem> provideShortFormPageViewModelFactory(
      DetailsActivityRetainedModule module, ShortFormPagedListFactory shortFormPagedListFactory,
      SeasonSelectorSharedState.Publisher sharedStatePublisher,
      SeasonSelectorViewModel.Factory seasonSelectorViewModelFactory,
      GetSeasonsUseCase getSeasonsUseCase,
      FetchSeriesWatchedInfoUseCase fetchSeriesWatchedInfoUseCase,
      FetchSimplePageWatchedInfoUseCase fetchSimplePageWatchedInfoUseCase,
      DetailsPageReporter reporter) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting null reach whoever injected the factory.
    return Preconditions.checkNotNullFromProvides(module.provideShortFormPageViewModelFactory(shortFormPagedListFactory, sharedStatePublisher, seasonSelectorViewModelFactory, getSeasonsUseCase, fetchSeriesWatchedInfoUseCase, fetchSimplePageWatchedInfoUseCase, reporter));
  }
}
