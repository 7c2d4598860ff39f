/*
 * Builds PagesViewModel objects for Dagger through the Factory interface, using ten javax.inject
 * providers kept by the constructor or by the static create that forwards to it. Each get() call
 * asks every provider once, in constructor order, and passes the values to newInstance, which
 * always constructs a new PagesViewModel. The first dependency is an androidx SavedStateHandle, so
 * the provider given for it decides which saved state the new view model sees. newInstance also
 * lets callers that already hold all ten values build the view model without providers.
 */
package com.ralleria.android.neutron.details;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter;
import com.sybenia.android.neutron.details.common.reporting.DetailsReporter;
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.search.ConvertedSearchReportMapper;
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState;
import com.quadafen.playplex.reporting.PageTrackingNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Shares the SeasonSelectorSharedState.Publisher and DetailsReporter types with
 * DetailsViewModel_Factory, and the DetailsPageReporter and AppContentContextUpdater types with
 * DetailsFragment_MembersInjector. Whether those places receive the same objects depends on the
 * providers' bindings.
 */
public final class PagesViewModel_Factory implements Factory<PagesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds a Provider of PagesProvider, so get() on it yields the PagesProvider object handed to
   * the view model.
   */
  private final Provider<PagesProvider> pagesProvider;

  private final Provider<SeasonSelectorSharedState.Publisher> seasonSelectorSharedStateProvider;

  private final Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider;

  private final Provider<ConvertedSearchReportMapper> searchReportMapperProvider;

  private final Provider<DetailsPageReporter> detailsPageReporterProvider;

  private final Provider<DetailsReporter> detailsReporterProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  /**
   * Supplies the AppContentContextUpdater passed as the ninth constructor argument.
   */
  private final Provider<AppContentContextUpdater> appContentContextProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  /**
   * Stores the providers without null checks. A null one surfaces as a NullPointerException only
   * when get() calls it.
   */
  public PagesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PagesProvider> pagesProvider,
      Provider<SeasonSelectorSharedState.Publisher> seasonSelectorSharedStateProvider,
      Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider,
      Provider<ConvertedSearchReportMapper> searchReportMapperProvider,
      Provider<DetailsPageReporter> detailsPageReporterProvider,
      Provider<DetailsReporter> detailsReporterProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<AppContentContextUpdater> appContentContextProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pagesProvider = pagesProvider;
    this.seasonSelectorSharedStateProvider = seasonSelectorSharedStateProvider;
    this.searchSharedStatePublisherProvider = searchSharedStatePublisherProvider;
    this.searchReportMapperProvider = searchReportMapperProvider;
    this.detailsPageReporterProvider = detailsPageReporterProvider;
    this.detailsReporterProvider = detailsReporterProvider;
    this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
    this.appContentContextProvider = appContentContextProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
  }

  /**
   * Calls the ten get() methods left to right, so savedStateHandleProvider.get() runs before
   * pagesProvider.get(). An exception from any provider stops construction: no PagesViewModel is
   * made and the providers after it are not queried.
   */
  @Override
  public PagesViewModel get() {
    return newInstance(savedStateHandleProvider.get(), pagesProvider.get(), seasonSelectorSharedStateProvider.get(), searchSharedStatePublisherProvider.get(), searchReportMapperProvider.get(), detailsPageReporterProvider.get(), detailsReporterProvider.get(), pageTrackingNotifierProvider.get(), appContentContextProvider.get(), navIdParamUpdaterProvider.get());
  }

  /**
   * Forwards to the constructor with its arguments in the same order.
   */
  public static PagesViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PagesProvider> pagesProvider,
      Provider<SeasonSelectorSharedState.Publisher> seasonSelectorSharedStateProvider,
      Provider<SearchSharedState.Publisher> searchSharedStatePublisherProvider,
      Provider<ConvertedSearchReportMapper> searchReportMapperProvider,
      Provider<DetailsPageReporter> detailsPageReporterProvider,
      Provider<DetailsReporter> detailsReporterProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<AppContentContextUpdater> appContentContextProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    return new PagesViewModel_Factory(savedStateHandleProvider, pagesProvider, seasonSelectorSharedStateProvider, searchSharedStatePublisherProvider, searchReportMapperProvider, detailsPageReporterProvider, detailsReporterProvider, pageTrackingNotifierProvider, appContentContextProvider, navIdParamUpdaterProvider);
  }

  /**
   * Parameter names differ from the factory's field names, such as
   * seasonSelectorSharedStatePublisher here against seasonSelectorSharedStateProvider in the
   * field. The positions still line up one to one with get()'s arguments and with the
   * PagesViewModel constructor, and values are passed on unchecked.
   */
  public static PagesViewModel newInstance(SavedStateHandle savedStateHandle,
      PagesProvider pagesProvider,
      SeasonSelectorSharedState.Publisher seasonSelectorSharedStatePublisher,
      SearchSharedState.Publisher searchSharedStatePublisher,
      ConvertedSearchReportMapper searchReportMapper,
      DetailsPageReporter detailsPageReporter, DetailsReporter detailsReporter,
      PageTrackingNotifier pageTrackingNotifier,
      AppContentContextUpdater appContentContextUpdater, NavIdParamUpdater navIdParamUpdater) {
    return new PagesViewModel(savedStateHandle, pagesProvider, seasonSelectorSharedStatePublisher, searchSharedStatePublisher, searchReportMapper, detailsPageReporter, detailsReporter, pageTrackingNotifier, appContentContextUpdater, navIdParamUpdater);
  }
}
