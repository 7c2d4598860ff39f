/*
 * Builds MobileVideoPageViewViewModelImpl objects for Dagger from eight providers, one per
 * constructor argument. The providers are stored once by the constructor or create(). Each get()
 * then asks every provider for a value, left to right in field order, and passes the results to a
 * new view model, so two get() calls give two view models. newInstance() performs that final
 * construction from values the caller already holds.
 */
package com.sybenia.android.neutron.player.reporting.internal;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.android.neutron.reporting.commons.ui.ViewOrientationChangedReporter;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.player.pageview.VideoPageViewReportProvider;
import com.ralleria.android.neutron.modulesapi.related.video.RelatedSharedState;
import com.ralleria.android.neutron.modulesapi.search.ConvertedSearchReportMapper;
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MobileVideoPageViewViewModelImpl_Factory implements Factory<MobileVideoPageViewViewModelImpl> {
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  /**
   * Supplies the Observable of RelatedSharedState as a plain object. get() only fetches the
   * stream, and this factory never subscribes to it.
   */
  private final Provider<Observable<RelatedSharedState>> videoObservableProvider;

  /**
   * Yields a SearchSharedState.Publisher, the nested Publisher type, passed through unchanged as
   * the fifth constructor argument.
   */
  private final Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider;

  private final Provider<ViewOrientationChangedReporter> viewOrientationChangedReporterProvider;

  /**
   * A provider whose value is itself a VideoPageViewReportProvider. get() unwraps only this outer
   * javax.inject layer, so the view model gets the VideoPageViewReportProvider object.
   */
  private final Provider<VideoPageViewReportProvider> videoPageViewReportProvider;

  private final Provider<ConvertedSearchReportMapper> searchReportMapperProvider;

  /**
   * Only keeps the references; no provider is called here, so building the factory does not build
   * any dependency.
   */
  public MobileVideoPageViewViewModelImpl_Factory(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<Observable<RelatedSharedState>> videoObservableProvider,
      Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider,
      Provider<ViewOrientationChangedReporter> viewOrientationChangedReporterProvider,
      Provider<VideoPageViewReportProvider> videoPageViewReportProvider,
      Provider<ConvertedSearchReportMapper> searchReportMapperProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.videoObservableProvider = videoObservableProvider;
    this.searchSharedStatePublisherProvider = searchSharedStatePublisherProvider;
    this.viewOrientationChangedReporterProvider = viewOrientationChangedReporterProvider;
    this.videoPageViewReportProvider = videoPageViewReportProvider;
    this.searchReportMapperProvider = searchReportMapperProvider;
  }

  @Override
  public MobileVideoPageViewViewModelImpl get() {
    // If any provider throws, the providers to its right are not queried and no view model is
    // built. A null provider fails here with NullPointerException.
    return newInstance(applicationLifecycleProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get(), videoObservableProvider.get(), searchSharedStatePublisherProvider.get(), viewOrientationChangedReporterProvider.get(), videoPageViewReportProvider.get(), searchReportMapperProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory holding the same eight
   * providers.
   */
  public static MobileVideoPageViewViewModelImpl_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<Observable<RelatedSharedState>> videoObservableProvider,
      Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider,
      Provider<ViewOrientationChangedReporter> viewOrientationChangedReporterProvider,
      Provider<VideoPageViewReportProvider> videoPageViewReportProvider,
      Provider<ConvertedSearchReportMapper> searchReportMapperProvider) {
    return new MobileVideoPageViewViewModelImpl_Factory(applicationLifecycleProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider, videoObservableProvider, searchSharedStatePublisherProvider, viewOrientationChangedReporterProvider, videoPageViewReportProvider, searchReportMapperProvider);
  }

  /**
   * The parameter order mirrors the argument order in get(). Both must stay aligned with the view
   * model constructor when a dependency is added or moved.
   */
  public static MobileVideoPageViewViewModelImpl newInstance(
      ApplicationLifecycle applicationLifecycle,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter,
      Observable<RelatedSharedState> videoObservable,
      SearchSharedState.Publisher searchSharedStatePublisher,
      ViewOrientationChangedReporter viewOrientationChangedReporter,
      VideoPageViewReportProvider videoPageViewReportProvider,
      ConvertedSearchReportMapper searchReportMapper) {
    return new MobileVideoPageViewViewModelImpl(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, videoObservable, searchSharedStatePublisher, viewOrientationChangedReporter, videoPageViewReportProvider, searchReportMapper);
  }
}
