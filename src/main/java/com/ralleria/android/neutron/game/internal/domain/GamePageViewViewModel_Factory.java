/*
 * Builds GamePageViewViewModel instances for dependency injection. The five Providers are stored
 * at construction. Each get() asks every Provider for a value, in constructor order, and hands the
 * results to newInstance, which calls the constructor directly. create is the static way to wrap a
 * set of Providers, while newInstance accepts ready objects when no Providers are involved.
 */
package com.ralleria.android.neutron.game.internal.domain;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.game.internal.model.GameScreenConfig;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePageViewViewModel_Factory implements Factory<GamePageViewViewModel> {
  /**
   * Providers are held rather than values, so each get() fetches the dependencies anew. Whether
   * those are shared instances depends on how each Provider is bound.
   */
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<GameScreenConfig> gameScreenConfigProvider;

  private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

  public GamePageViewViewModel_Factory(Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<GameScreenConfig> gameScreenConfigProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.gameScreenConfigProvider = gameScreenConfigProvider;
    this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
  }

  @Override
  public GamePageViewViewModel get() {
    // Every call returns a new view model. The Provider calls run left to right, in the same order
    // as the constructor parameters.
    return newInstance(applicationLifecycleProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get(), gameScreenConfigProvider.get(), reportValueTrackingManagerProvider.get());
  }

  public static GamePageViewViewModel_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<GameScreenConfig> gameScreenConfigProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider) {
    // Only wraps the Providers; nothing is resolved until get() is called.
    return new GamePageViewViewModel_Factory(applicationLifecycleProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider, gameScreenConfigProvider, reportValueTrackingManagerProvider);
  }

  public static GamePageViewViewModel newInstance(ApplicationLifecycle applicationLifecycle,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter,
      GameScreenConfig gameScreenConfig,
      ReportValueTrackingManager<PageInfo> reportValueTrackingManager) {
    // No null checks are made here; whatever the Providers returned is passed on as is.
    return new GamePageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, gameScreenConfig, reportValueTrackingManager);
  }
}
