/*
 * Runs the app-wide start-up once Hilt has injected the fields. It logs the app id and version,
 * starts leak detection and Bento, registers the flavour UI applier for every later activity,
 * seeds the orientation detector and then runs each part's app-scope initializer. Afterwards it
 * passes configuration changes to the same detector, builds WorkManager's configuration around the
 * aggregating factory, and sends refresh requests to every injected Refreshable. Every field is
 * lateinit, so none of this works before super.onCreate has run.
 */
package com.ralleria.android.neutron.core

import android.app.Application
import android.content.res.Configuration
import androidx.work.Configuration as WorkConfiguration
import com.sybenia.shared.android.databinding.databinding.PropertyMapper
import com.sybenia.shared.android.log.Logger
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.OrientationChangedDetector
import com.ralleria.android.neutron.core.settings.NeutronDevSettings
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.core.DependencyRefresher
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.Refreshable
import com.ralleria.android.work.AggregatingWorkerFactory
import com.quadafen.playplex.reporting.bento.BentoWrapper
import javax.inject.Inject

/**
 * The app's base Application: once injected, it starts leak detection, Bento, the flavour UI
 * config and every part's app-scope initializer, hands WorkManager the aggregating worker factory,
 * feeds orientation changes to the detector and refreshes the refreshables on request.
 */
abstract class BaseNeutronApplication : Application(), WorkConfiguration.Provider, DependencyRefresher {
    @Inject lateinit var propertyMapper: PropertyMapper
    @Inject lateinit var logger: Logger
    @Inject lateinit var devSettings: NeutronDevSettings
    @Inject lateinit var leakCanaryInitializer: LeakCanaryInitializer
    /**
     * The wildcard suppression lets Dagger match the Set<AppScopeInitializer> multibinding that
     * NeutronAppModule declares; the same holds for the refreshables below.
     */
    @Inject lateinit var appScopeInitializers: Set<@JvmSuppressWildcards AppScopeInitializer>
    @Inject lateinit var aggregatingWorkerFactory: AggregatingWorkerFactory
    @Inject lateinit var flavorUiConfigApplier: NeutronFlavorUiConfigApplier
    @Inject lateinit var bentoWrapper: BentoWrapper
    @Inject lateinit var flavorConfig: FlavorConfig
    @Inject lateinit var appLocalConfig: AppLocalConfig
    @Inject lateinit var orientationChangedDetector: OrientationChangedDetector
    @Inject lateinit var refreshableHolders: Set<@JvmSuppressWildcards Refreshable>

    /** The Hilt application injects the fields in super.onCreate. */
    override fun onCreate() {
        super.onCreate()
        logger.d("Starting ${appLocalConfig.applicationId} ${appLocalConfig.appVersionNameAndCode}")
        leakCanaryInitializer.initialize(devSettings.leakCanaryEnabled)
        bentoWrapper.initialize(flavorConfig.bentoConfig)
        registerActivityLifecycleCallbacks(flavorUiConfigApplier)
        // Seeds the detector with the start-up configuration, since onConfigurationChanged only
        // reports later changes.
        orientationChangedDetector.onConfigurationChanged(resources.configuration)
        // Runs last, after Bento and the activity callbacks are in place; an empty set does
        // nothing.
        appScopeInitializers.forEach(AppScopeInitializer::initialize)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientationChangedDetector.onConfigurationChanged(newConfig)
    }

    /**
     * Reads the injected factory, so it must not be called before onCreate has run.
     */
    override fun getWorkManagerConfiguration(): WorkConfiguration =
        WorkConfiguration.Builder().setWorkerFactory(aggregatingWorkerFactory).build()

    /**
     * Each refreshable is refreshed in the set's iteration order; with no contributions the set is
     * empty and nothing happens.
     */
    override fun refreshDependencies() {
        refreshableHolders.forEach(Refreshable::refresh)
    }
}
