/*
 * Builds the long-form page view-model factory for dependency injection by handing seven
 * dependencies to DetailsActivityRetainedModule. The constructor, or the static create helper,
 * stores the module and one Provider per dependency. get() then pulls a value from every Provider
 * and passes them, with the module, to the static provideLongFormPageViewModelFactory. That method
 * calls the module and rejects a null result. The class keeps no built result of its own, so every
 * get() call resolves the providers and calls the module again.
 */
package com.ralleria.android.neutron.details.dagger.module;

import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter;
import com.ralleria.android.neutron.details.PageViewModelFactory;
import com.ralleria.android.neutron.details.longform.LongFormItemAdapterItem;
import com.ralleria.android.neutron.details.longform.LongFormPagedListFactory;
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState;
import com.ralleria.android.neutron.details.seasons.SeasonSelectorViewModel;
import com.ralleria.android.neutron.details.simplepage.FetchSimplePageWatchedInfoUseCase;
import com.ralleria.android.neutron.details.usecases.FetchSeriesWatchedInfoUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the Dagger Factory interface so a component can ask for a PageViewModelFactory of
 * LongFormItemAdapterItem without knowing how it is assembled.
 */
public final class DetailsActivityRetainedModule_ProvideLongFormPageViewModelFactoryFactory implements Factory<PageViewModelFactory<LongFormItemAdapterItem>> {
  /**
   * Receiver of the provide call, and the only dependency held as a plain instance rather than
   * behind a Provider.
   */
  private final DetailsActivityRetainedModule module;

  /**
   * Each Provider field is resolved only inside get(), so constructing this factory builds none of
   * the dependencies.
   */
  private final Provider<LongFormPagedListFactory> longFormPagedListFactoryProvider;

  private final Provider<SeasonSelectorSharedState.Publisher> sharedStatePublisherProvider;

  private final Provider<SeasonSelectorViewModel.Factory> seasonSelectorViewModelFactoryProvider;

  private final Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider;

  private final Provider<FetchSeriesWatchedInfoUseCase> fetchSeriesWatchedInfoUseCaseProvider;

  private final Provider<FetchSimplePageWatchedInfoUseCase> fetchSimplePageWatchedInfoUseCaseProvider;

  private final Provider<DetailsPageReporter> reporterProvider;

  /**
   * Only stores its arguments and invokes no Provider, so nothing is resolved until get() runs.
   */
  public DetailsActivityRetainedModule_ProvideLongFormPageViewModelFactoryFactory(
      DetailsActivityRetainedModule module,
      Provider<LongFormPagedListFactory> longFormPagedListFactoryProvider,
      Provider<SeasonSelectorSharedState.Publisher> sharedStatePublisherProvider,
      Provider<SeasonSelectorViewModel.Factory> seasonSelectorViewModelFactoryProvider,
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<FetchSeriesWatchedInfoUseCase> fetchSeriesWatchedInfoUseCaseProvider,
      Provider<FetchSimplePageWatchedInfoUseCase> fetchSimplePageWatchedInfoUseCaseProvider,
      Provider<DetailsPageReporter> reporterProvider) {
    this.module = module;
    this.longFormPagedListFactoryProvider = longFormPagedListFactoryProvider;
    this.sharedStatePublisherProvider = sharedStatePublisherProvider;
    this.seasonSelectorViewModelFactoryProvider = seasonSelectorViewModelFactoryProvider;
    this.getSeasonsUseCaseProvider = getSeasonsUseCaseProvider;
    this.fetchSeriesWatchedInfoUseCaseProvider = fetchSeriesWatchedInfoUseCaseProvider;
    this.fetchSimplePageWatchedInfoUseCaseProvider = fetchSimplePageWatchedInfoUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public PageViewModelFactory<LongFormItemAdapterItem> get() {
    // Java evaluates the Provider.get() calls left to right in argument order, so dependencies are
    // resolved in the order the module method takes them. A Provider that throws stops the call
    // before the module is reached.
    return provideLongFormPageViewModelFactory(module, longFormPagedListFactoryProvider.get(), sharedStatePublisherProvider.get(), seasonSelectorViewModelFactoryProvider.get(), getSeasonsUseCaseProvider.get(), fetchSeriesWatchedInfoUseCaseProvider.get(), fetchSimplePageWatchedInfoUseCaseProvider.get(), reporterProvider.get());
  }

  /**
   * Static entry point that returns a new factory instance on each call and adds nothing beyond
   * the constructor.
   */
  public static DetailsActivityRetainedModule_ProvideLongFormPageViewModelFactoryFactory create(
      DetailsActivityRetainedModule module,
      Provider<LongFormPagedListFactory> longFormPagedListFactoryProvider,
      Provider<SeasonSelectorSharedState.Publisher> sharedStatePublisherProvider,
      Provider<SeasonSelectorViewModel.Factory> seasonSelectorViewModelFactoryProvider,
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<FetchSeriesWatchedInfoUseCase> fetchSeriesWatchedInfoUseCaseProvider,
      Provider<FetchSimplePageWatchedInfoUseCase> fetchSimplePageWatchedInfoUseCaseProvider,
      Provider<DetailsPageReporter> reporterProvider) {
    return new DetailsActivityRetainedModule_ProvideLongFormPageViewModelFactoryFactory(module, longFormPagedListFactoryProvider, sharedStatePublisherProvider, seasonSelectorViewModelFactoryProvider, getSeasonsUseCaseProvider, fetchSeriesWatchedInfoUseCaseProvider, fetchSimplePageWatchedInfoUseCaseProvider, reporterProvider);
  }

  /**
   * Static so the same module call can be made with values already in hand instead of Providers.
   */
  public static PageViewModelFactory<LongFormItemAdapterItem> provideLongFormPageViewModelFactory(
      DetailsActivityRetainedModule module, LongFormPagedListFactory longFormPagedListFactory,
      SeasonSelectorSharedState.Publisher sharedStatePublisher,
      SeasonSelectorViewModel.Factory seasonSelectorViewModelFactory,
      GetSeasonsUseCase getSeasonsUseCase,
      FetchSeriesWatchedInfoUseCase fetchSeriesWatchedInfoUseCase,
      FetchSimplePageWatchedInfoUseCase fetchSimplePageWatchedInfoUseCase,
      DetailsPageReporter reporter) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(module.provideLongFormPageViewModelFactory(longFormPagedListFactory, sharedStatePublisher, seasonSelectorViewModelFactory, getSeasonsUseCase, fetchSeriesWatchedInfoUseCase, fetchSimplePageWatchedInfoUseCase, reporter));
  }
}
