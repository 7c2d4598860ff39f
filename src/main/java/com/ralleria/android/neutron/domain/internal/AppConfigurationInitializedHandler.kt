/*
 * Runs as an app-scope initializer: initialize subscribes to the configuration publisher and acts
 * on the first configuration only. That configuration then drives, in order, the trackers, the
 * configuration report, the EU DSM country subscription and the other app-wide services. Most
 * collaborators are Lazy, so they are built when the first configuration arrives rather than when
 * this handler is injected.
 */
package com.ralleria.android.neutron.domain.internal

import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.country.config.EuDsmCountryCodeHandler
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadScheduler
import com.ralleria.android.neutron.modulesapi.pav.VideoGameDownloadSuccessObserver
import com.ralleria.android.neutron.modulesapi.prefetch.content.PrefetchContentBinder
import com.ralleria.android.neutron.modulesapi.reporting.DeviceInfoReporter
import com.ralleria.android.neutron.modulesapi.search.SearchCompliantRepositoryBinder
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.reporting.management.integrationapi.NeutronTrackers
import com.quadafen.playplex.domain.model.AppConfigurationWithMetaData
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.ConfigurationObtainedReport
import com.sybenia.shared.rx.neverDispose
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Instant

/**
 * Sets the app-wide work going once the first app configuration of the process has loaded: reports
 * its arrival, initializes the trackers with it, follows the EU DSM country where it is enabled,
 * and starts the content prefetch, the download scheduling, the profiles, the device report, the
 * video game downloads and the kids-compliant search terms.
 */
@Singleton
class AppConfigurationInitializedHandler @Inject constructor(
    private val trackersList: NeutronTrackers,
    private val euDsmCountryCodeHandler: EuDsmCountryCodeHandler,
    private val prefetchContentBinder: Lazy<PrefetchContentBinder>,
    private val downloadScheduler: Lazy<DownloadScheduler>,
    private val appConfigurationUpdatesPublisher: AppConfigurationInitializedPublisher,
    private val userProfileSharedStatePublisher: Lazy<CurrentUserProfileSharedStatePublisher>,
    private val deviceInfoReporter: Lazy<DeviceInfoReporter>,
    private val videoGameDownloadSuccessObserver: Lazy<VideoGameDownloadSuccessObserver>,
    private val searchCompliantRepositoryBinder: Lazy<SearchCompliantRepositoryBinder>,
    private val tracker: Tracker
) : AppScopeInitializer {

    override fun initialize() {
        // The publisher replays nothing, so initialize must run before the first publish or
        // nothing here happens; later configurations are ignored.
        appConfigurationUpdatesPublisher.appConfigurationInitialized
            .firstElement()
            .subscribe(::onAppConfigurationInitialized)
            .neverDispose
    }

    private fun onAppConfigurationInitialized(configuration: AppConfigurationWithMetaData) {
        val appConfiguration = configuration.appConfiguration
        // Trackers are set up before the report below is sent through the tracker.
        trackersList.initializeTrackers(appConfiguration)
        // Reported only when generated is present; a value Instant.parse can't read throws here,
        // and the steps after it don't run.
        configuration.generated?.let(Instant::parse)?.let { generationTime ->
            tracker.report(ConfigurationObtainedReport(generationTime, Instant.now()))
        }
        // The flag comes from this first configuration; later ones never reach this call.
        euDsmCountryCodeHandler.startSubscription(appConfiguration.euDsmEnabled)
        prefetchContentBinder.get().bind()
        downloadScheduler.get().bind()
        // Both callbacks are empty, so the refresh's result and any error are dropped.
        userProfileSharedStatePublisher.get().refreshProfileListIfNeeded().subscribe({}, {}).neverDispose
        deviceInfoReporter.get().reportDeviceInfo()
        videoGameDownloadSuccessObserver.get().bind()
        searchCompliantRepositoryBinder.get().bind()
    }
}
