/*
 * Builds DetailsViewModel objects for Dagger through the Factory interface. The factory keeps
 * eleven javax.inject providers, and get() asks each one for a value and passes the results, in
 * constructor order, to newInstance. newInstance calls the DetailsViewModel constructor with new,
 * so every get() call yields a distinct view model, even when some providers return shared
 * objects. The static create forwards its providers to the constructor unchanged. newInstance can
 * also be called directly when all eleven dependencies are already at hand.
 */
package com.ralleria.android.neutron.details;

import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequestDispatcher;
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy;
import com.sybenia.android.neutron.details.common.reporting.DetailsReporter;
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModel;
import com.sybenia.shared.android.util.lifecycle.OnStartStopDestroyLifecycleDetector;
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState;
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider;
import com.ralleria.android.neutron.modulesapi.details.DetailsConfig;
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator;
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.GetVideoSessionUseCase;
import com.quadafen.playplex.main.model.CoreModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the providers and caches no result, so it keeps no reference to any view model it
 * builds.
 */
public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<DetailsConfig> detailsConfigProvider;

  private final Provider<ErrorDrawableCreator> errorDrawableCreatorProvider;

  private final Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider;

  private final Provider<GetVideoSessionUseCase> getVideoSessionUseCaseProvider;

  private final Provider<CustomItemTagProvider> eventTagProvider;

  private final Provider<OnStartStopDestroyLifecycleDetector> onStartStopDestroyLifecycleDetectorProvider;

  private final Provider<DetailsNavigationRequestDispatcher> detailsNavigatorProvider;

  /**
   * Typed as the Publisher nested in SeasonSelectorSharedState, which PagesViewModel_Factory also
   * requests. Both view models receive one shared publisher only if its binding is scoped.
   */
  private final Provider<SeasonSelectorSharedState.Publisher> seasonSelectorSharedStateProvider;

  private final Provider<DetailsReporter> reporterProvider;

  private final Provider<WatchlistButtonViewModel> watchlistButtonViewModelProvider;

  private final Provider<CoreModel> modelProvider;

  /**
   * Stores the providers without null checks. A null one fails only when get() reaches it,
   * throwing a NullPointerException before any view model is built.
   */
  public DetailsViewModel_Factory(Provider<DetailsConfig> detailsConfigProvider,
      Provider<ErrorDrawableCreator> errorDrawableCreatorProvider,
      Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider,
      Provider<GetVideoSessionUseCase> getVideoSessionUseCaseProvider,
      Provider<CustomItemTagProvider> eventTagProvider,
      Provider<OnStartStopDestroyLifecycleDetector> onStartStopDestroyLifecycleDetectorProvider,
      Provider<DetailsNavigationRequestDispatcher> detailsNavigatorProvider,
      Provider<SeasonSelectorSharedState.Publisher> seasonSelectorSharedStateProvider,
      Provider<DetailsReporter> reporterProvider,
      Provider<WatchlistButtonViewModel> watchlistButtonViewModelProvider,
      Provider<CoreModel> modelProvider) {
    this.detailsConfigProvider = detailsConfigProvider;
    this.errorDrawableCreatorProvider = errorDrawableCreatorProvider;
    this.quickAccessStrategyFactoryProvider = quickAccessStrategyFactoryProvider;
    this.getVideoSessionUseCaseProvider = getVideoSessionUseCaseProvider;
    this.eventTagProvider = eventTagProvider;
    this.onStartStopDestroyLifecycleDetectorProvider = onStartStopDestroyLifecycleDetectorProvider;
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.seasonSelectorSharedStateProvider = seasonSelectorSharedStateProvider;
    this.reporterProvider = reporterProvider;
    this.watchlistButtonViewModelProvider = watchlistButtonViewModelProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Java evaluates the eleven get() calls left to right before newInstance runs, so
   * detailsConfigProvider is queried first and modelProvider last. If, say, the fourth provider
   * throws, the first three values are dropped, the remaining seven are never asked for, and no
   * DetailsViewModel is created.
   */
  @Override
  public DetailsViewModel get() {
    return newInstance(detailsConfigProvider.get(), errorDrawableCreatorProvider.get(), quickAccessStrategyFactoryProvider.get(), getVideoSessionUseCaseProvider.get(), eventTagProvider.get(), onStartStopDestroyLifecycleDetectorProvider.get(), detailsNavigatorProvider.get(), seasonSelectorSharedStateProvider.get(), reporterProvider.get(), watchlistButtonViewModelProvider.get(), modelProvider.get());
  }

  /**
   * Forwards to the constructor with arguments in the same order and returns the concrete factory
   * type rather than Factory.
   */
  public static DetailsViewModel_Factory create(Provider<DetailsConfig> detailsConfigProvider,
      Provider<ErrorDrawableCreator> errorDrawableCreatorProvider,
      Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider,
      Provider<GetVideoSessionUseCase> getVideoSessionUseCaseProvider,
      Provider<CustomItemTagProvider> eventTagProvider,
      Provider<OnStartStopDestroyLifecycleDetector> onStartStopDestroyLifecycleDetectorProvider,
      Provider<DetailsNavigationRequestDispatcher> detailsNavigatorProvider,
      Provider<SeasonSelectorSharedState.Publisher> seasonSelectorSharedStateProvider,
      Provider<DetailsReporter> reporterProvider,
      Provider<WatchlistButtonViewModel> watchlistButtonViewModelProvider,
      Provider<CoreModel> modelProvider) {
    return new DetailsViewModel_Factory(detailsConfigProvider, errorDrawableCreatorProvider, quickAccessStrategyFactoryProvider, getVideoSessionUseCaseProvider, eventTagProvider, onStartStopDestroyLifecycleDetectorProvider, detailsNavigatorProvider, seasonSelectorSharedStateProvider, reporterProvider, watchlistButtonViewModelProvider, modelProvider);
  }

  /**
   * Passes each argument straight to the constructor by position with no checks, so null values
   * reach DetailsViewModel unchanged. get() relies on this parameter order matching its own
   * argument list.
   */
  public static DetailsViewModel newInstance(DetailsConfig detailsConfig,
      ErrorDrawableCreator errorDrawableCreator, QuickAccessStrategy.Factory quickAccessStrategyFactory,
      GetVideoSessionUseCase getVideoSessionUseCase, CustomItemTagProvider eventTag,
      OnStartStopDestroyLifecycleDetector onStartStopDestroyLifecycleDetector,
      DetailsNavigationRequestDispatcher detailsNavigator,
      SeasonSelectorSharedState.Publisher seasonSelectorSharedState, DetailsReporter reporter,
      WatchlistButtonViewModel watchlistButtonViewModel, CoreModel model) {
    return new DetailsViewModel(detailsConfig, errorDrawableCreator, quickAccessStrategyFactory, getVideoSessionUseCase, eventTag, onStartStopDestroyLifecycleDetector, detailsNavigator, seasonSelectorSharedState, reporter, watchlistButtonViewModel, model);
  }
}
