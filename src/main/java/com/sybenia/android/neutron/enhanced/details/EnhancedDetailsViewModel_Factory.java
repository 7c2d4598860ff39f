/*
 * Creates EnhancedDetailsViewModel objects for Dagger from nine providers. They cover the
 * quick-access progress bar, the quick-access strategy factory, the restart button, the core
 * model, the seasons and trailer use cases, the watchlist button, the navigation dispatcher and
 * the quick-access source. The constructor only keeps the providers, so no dependency is built
 * until get() is called. get() resolves all nine and passes them to newInstance, the single place
 * that calls the view model constructor, and create is a static shortcut for the constructor.
 */
package com.sybenia.android.neutron.enhanced.details;

import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationRequestDispatcher;
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource;
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy;
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModel;
import com.sybenia.android.neutron.enhanced.details.quickaccess.progress.QuickAccessProgressBarViewModel;
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModel;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTrailerUseCase;
import com.quadafen.playplex.main.model.CoreModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedDetailsViewModel_Factory implements Factory<EnhancedDetailsViewModel> {
  private final Provider<QuickAccessProgressBarViewModel> quickAccessProgressBarViewModelProvider;

  /**
   * Provides the nested QuickAccessStrategy.Factory type rather than a strategy, so the view model
   * receives something that makes strategies instead of a ready-made one.
   */
  private final Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider;

  private final Provider<RestartButtonViewModel> restartButtonViewModelProvider;

  /**
   * Supplies the CoreModel; the field name follows the model parameter of newInstance rather than
   * the type name.
   */
  private final Provider<CoreModel> modelProvider;

  private final Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider;

  private final Provider<WatchlistButtonViewModel> watchlistButtonViewModelProvider;

  private final Provider<DetailsNavigationRequestDispatcher> detailsNavigationRequestDispatcherProvider;

  private final Provider<GetTrailerUseCase> getTrailerUseCaseProvider;

  private final Provider<QuickAccessSource> quickAccessSourceProvider;

  /**
   * Arguments are stored as given with no null checks, so a null provider only shows up as a
   * NullPointerException when get() is first called.
   */
  public EnhancedDetailsViewModel_Factory(
      Provider<QuickAccessProgressBarViewModel> quickAccessProgressBarViewModelProvider,
      Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider,
      Provider<RestartButtonViewModel> restartButtonViewModelProvider,
      Provider<CoreModel> modelProvider, Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<WatchlistButtonViewModel> watchlistButtonViewModelProvider,
      Provider<DetailsNavigationRequestDispatcher> detailsNavigationRequestDispatcherProvider,
      Provider<GetTrailerUseCase> getTrailerUseCaseProvider,
      Provider<QuickAccessSource> quickAccessSourceProvider) {
    this.quickAccessProgressBarViewModelProvider = quickAccessProgressBarViewModelProvider;
    this.quickAccessStrategyFactoryProvider = quickAccessStrategyFactoryProvider;
    this.restartButtonViewModelProvider = restartButtonViewModelProvider;
    this.modelProvider = modelProvider;
    this.getSeasonsUseCaseProvider = getSeasonsUseCaseProvider;
    this.watchlistButtonViewModelProvider = watchlistButtonViewModelProvider;
    this.detailsNavigationRequestDispatcherProvider = detailsNavigationRequestDispatcherProvider;
    this.getTrailerUseCaseProvider = getTrailerUseCaseProvider;
    this.quickAccessSourceProvider = quickAccessSourceProvider;
  }

  @Override
  public EnhancedDetailsViewModel get() {
    // Every get() resolves all nine providers in field order and builds a new view model. The
    // nested progress bar, restart button and watchlist button view models are fresh or shared
    // according to the providers' own scoping, not this class.
    return newInstance(quickAccessProgressBarViewModelProvider.get(), quickAccessStrategyFactoryProvider.get(), restartButtonViewModelProvider.get(), modelProvider.get(), getSeasonsUseCaseProvider.get(), watchlistButtonViewModelProvider.get(), detailsNavigationRequestDispatcherProvider.get(), getTrailerUseCaseProvider.get(), quickAccessSourceProvider.get());
  }

  /**
   * Static entry point that does nothing beyond the constructor, so both paths yield equivalent
   * factories.
   */
  public static EnhancedDetailsViewModel_Factory create(
      Provider<QuickAccessProgressBarViewModel> quickAccessProgressBarViewModelProvider,
      Provider<QuickAccessStrategy.Factory> quickAccessStrategyFactoryProvider,
      Provider<RestartButtonViewModel> restartButtonViewModelProvider,
      Provider<CoreModel> modelProvider, Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<WatchlistButtonViewModel> watchlistButtonViewModelProvider,
      Provider<DetailsNavigationRequestDispatcher> detailsNavigationRequestDispatcherProvider,
      Provider<GetTrailerUseCase> getTrailerUseCaseProvider,
      Provider<QuickAccessSource> quickAccessSourceProvider) {
    return new EnhancedDetailsViewModel_Factory(quickAccessProgressBarViewModelProvider, quickAccessStrategyFactoryProvider, restartButtonViewModelProvider, modelProvider, getSeasonsUseCaseProvider, watchlistButtonViewModelProvider, detailsNavigationRequestDispatcherProvider, getTrailerUseCaseProvider, quickAccessSourceProvider);
  }

  /**
   * Parameters must keep this order to match the view model constructor. Because all nine types
   * differ, a mismatched order fails to compile rather than silently swapping dependencies.
   */
  public static EnhancedDetailsViewModel newInstance(
      QuickAccessProgressBarViewModel quickAccessProgressBarViewModel,
      QuickAccessStrategy.Factory quickAccessStrategyFactory,
      RestartButtonViewModel restartButtonViewModel, CoreModel model,
      GetSeasonsUseCase getSeasonsUseCase, WatchlistButtonViewModel watchlistButtonViewModel,
      DetailsNavigationRequestDispatcher detailsNavigationRequestDispatcher,
      GetTrailerUseCase getTrailerUseCase, QuickAccessSource quickAccessSource) {
    return new EnhancedDetailsViewModel(quickAccessProgressBarViewModel, quickAccessStrategyFactory, restartButtonViewModel, model, getSeasonsUseCase, watchlistButtonViewModel, detailsNavigationRequestDispatcher, getTrailerUseCase, quickAccessSource);
  }
}
