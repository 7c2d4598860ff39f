/*
 * Builds AppConfigurationInitializedHandler instances for dependency injection from ten Providers
 * held by the factory. The constructor and create() only store the providers, and nothing is
 * resolved until get() is called. get() resolves four dependencies at once: the trackers list, the
 * EU DSM country code handler, the initialized publisher and the tracker. The other six are
 * wrapped in DoubleCheck.lazy, so each is created on its first Lazy.get() and then cached.
 * newInstance() is the single place where the handler is constructed, and both get() and direct
 * callers go through it.
 */
package com.ralleria.android.neutron.domain.internal;

import com.ralleria.android.neutron.modulesapi.country.config.EuDsmCountryCodeHandler;
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadScheduler;
import com.ralleria.android.neutron.modulesapi.pav.VideoGameDownloadSuccessObserver;
import com.ralleria.android.neutron.modulesapi.prefetch.content.PrefetchContentBinder;
import com.ralleria.android.neutron.modulesapi.reporting.DeviceInfoReporter;
import com.ralleria.android.neutron.modulesapi.search.SearchCompliantRepositoryBinder;
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher;
import com.ralleria.android.neutron.reporting.management.integrationapi.NeutronTrackers;
import com.quadafen.playplex.reporting.Tracker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigurationInitializedHandler_Factory implements Factory<AppConfigurationInitializedHandler> {
  /**
   * Resolved on every get() call, not once per factory, so a provider that is not scoped gives
   * each new handler its own trackers list.
   */
  private final Provider<NeutronTrackers> trackersListProvider;

  private final Provider<EuDsmCountryCodeHandler> euDsmCountryCodeHandlerProvider;

  private final Provider<PrefetchContentBinder> prefetchContentBinderProvider;

  private final Provider<DownloadScheduler> downloadSchedulerProvider;

  /**
   * The field name says "updates" but the type is AppConfigurationInitializedPublisher, which is
   * resolved at once in get() and passed as the fifth argument.
   */
  private final Provider<AppConfigurationInitializedPublisher> appConfigurationUpdatesPublisherProvider;

  private final Provider<CurrentUserProfileSharedStatePublisher> userProfileSharedStatePublisherProvider;

  private final Provider<DeviceInfoReporter> deviceInfoReporterProvider;

  private final Provider<VideoGameDownloadSuccessObserver> videoGameDownloadSuccessObserverProvider;

  private final Provider<SearchCompliantRepositoryBinder> searchCompliantRepositoryBinderProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Only stores the providers, so building the factory triggers no dependency creation and cannot
   * fail because of a dependency.
   */
  public AppConfigurationInitializedHandler_Factory(
      Provider<NeutronTrackers> trackersListProvider,
      Provider<EuDsmCountryCodeHandler> euDsmCountryCodeHandlerProvider,
      Provider<PrefetchContentBinder> prefetchContentBinderProvider,
      Provider<DownloadScheduler> downloadSchedulerProvider,
      Provider<AppConfigurationInitializedPublisher> appConfigurationUpdatesPublisherProvider,
      Provider<CurrentUserProfileSharedStatePublisher> userProfileSharedStatePublisherProvider,
      Provider<DeviceInfoReporter> deviceInfoReporterProvider,
      Provider<VideoGameDownloadSuccessObserver> videoGameDownloadSuccessObserverProvider,
      Provider<SearchCompliantRepositoryBinder> searchCompliantRepositoryBinderProvider,
      Provider<Tracker> trackerProvider) {
    this.trackersListProvider = trackersListProvider;
    this.euDsmCountryCodeHandlerProvider = euDsmCountryCodeHandlerProvider;
    this.prefetchContentBinderProvider = prefetchContentBinderProvider;
    this.downloadSchedulerProvider = downloadSchedulerProvider;
    this.appConfigurationUpdatesPublisherProvider = appConfigurationUpdatesPublisherProvider;
    this.userProfileSharedStatePublisherProvider = userProfileSharedStatePublisherProvider;
    this.deviceInfoReporterProvider = deviceInfoReporterProvider;
    this.videoGameDownloadSuccessObserverProvider = videoGameDownloadSuccessObserverProvider;
    this.searchCompliantRepositoryBinderProvider = searchCompliantRepositoryBinderProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Each call makes a new handler and new DoubleCheck.lazy wrappers, so a wrapper's caching holds
   * only within the handler that receives it; whether two handlers share an instance depends on
   * the provider's own scope.
   */
  @Override
  public AppConfigurationInitializedHandler get() {
    // Arguments are positional and must stay in the order newInstance declares; swapping two Lazy
    // arguments of different types would not compile, but the order still mirrors the constructor.
    return newInstance(
        trackersListProvider.get(),
        euDsmCountryCodeHandlerProvider.get(),
        DoubleCheck.lazy(prefetchContentBinderProvider),
        DoubleCheck.lazy(downloadSchedulerProvider),
        appConfigurationUpdatesPublisherProvider.get(),
        DoubleCheck.lazy(userProfileSharedStatePublisherProvider),
        DoubleCheck.lazy(deviceInfoReporterProvider),
        DoubleCheck.lazy(videoGameDownloadSuccessObserverProvider),
        DoubleCheck.lazy(searchCompliantRepositoryBinderProvider),
        trackerProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor; it also resolves nothing.
   */
  public static AppConfigurationInitializedHandler_Factory create(
      Provider<NeutronTrackers> trackersListProvider,
      Provider<EuDsmCountryCodeHandler> euDsmCountryCodeHandlerProvider,
      Provider<PrefetchContentBinder> prefetchContentBinderProvider,
      Provider<DownloadScheduler> downloadSchedulerProvider,
      Provider<AppConfigurationInitializedPublisher> appConfigurationUpdatesPublisherProvider,
      Provider<CurrentUserProfileSharedStatePublisher> userProfileSharedStatePublisherProvider,
      Provider<DeviceInfoReporter> deviceInfoReporterProvider,
      Provider<VideoGameDownloadSuccessObserver> videoGameDownloadSuccessObserverProvider,
      Provider<SearchCompliantRepositoryBinder> searchCompliantRepositoryBinderProvider,
      Provider<Tracker> trackerProvider) {
    return new AppConfigurationInitializedHandler_Factory(trackersListProvider, euDsmCountryCodeHandlerProvider, prefetchContentBinderProvider, downloadSchedulerProvider, appConfigurationUpdatesPublisherProvider, userProfileSharedStatePublisherProvider, deviceInfoReporterProvider, videoGameDownloadSuccessObserverProvider, searchCompliantRepositoryBinderProvider, trackerProvider);
  }

  /**
   * Takes six of the ten dependencies already wrapped as Lazy, so a caller that bypasses get()
   * must supply Lazy instances itself, for example by passing each Provider through
   * DoubleCheck.lazy.
   */
  public static AppConfigurationInitializedHandler newInstance(NeutronTrackers trackersList,
      EuDsmCountryCodeHandler euDsmCountryCodeHandler,
      Lazy<PrefetchContentBinder> prefetchContentBinder, Lazy<DownloadScheduler> downloadScheduler,
      AppConfigurationInitializedPublisher appConfigurationUpdatesPublisher,
      Lazy<CurrentUserProfileSharedStatePublisher> userProfileSharedStatePublisher,
      Lazy<DeviceInfoReporter> deviceInfoReporter,
      Lazy<VideoGameDownloadSuccessObserver> videoGameDownloadSuccessObserver,
      Lazy<SearchCompliantRepositoryBinder> searchCompliantRepositoryBinder, Tracker tracker) {
    // The argument order here must match the handler's constructor exactly, because the injection
    // code relies on this single call.
    return new AppConfigurationInitializedHandler(trackersList, euDsmCountryCodeHandler, prefetchContentBinder, downloadScheduler, appConfigurationUpdatesPublisher, userProfileSharedStatePublisher, deviceInfoReporter, videoGameDownloadSuccessObserver, searchCompliantRepositoryBinder, tracker);
  }
}
