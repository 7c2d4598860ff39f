/*
 * The providers are unscoped, so each runs per injection. Keys are read through setting, where a
 * missing system property becomes an empty string. Flags go through toBoolean, which is true only
 * for "true" in any case, so an unset flag is false.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreFlavorConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust.CmpConfig
import com.ralleria.android.neutron.reporting.error.NewRelicConfig
import com.quadafen.playplex.domain.model.CountryCode
import com.quadafen.playplex.domain.model.GeoCountryCode
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The reporting SDKs' settings: the consent and Bento setup from the flavour, the SDK keys from the
 * `neutron.<sdk>.*` settings (an SDK without its key stays off), and the country the start-up
 * located the user in.
 */
@Module
@InstallIn(SingletonComponent::class)
object ReportingConfigModule {

    /**
     * Passed straight through from the flavour.
     */
    @Provides
    fun provideCmpConfig(flavorConfig: FlavorConfig): CmpConfig = flavorConfig.cmpConfig

    /**
     * Passed straight through from the flavour.
     */
    @Provides
    fun provideBentoConfig(flavorConfig: FlavorConfig): BentoConfig = flavorConfig.bentoConfig

    @Provides
    fun provideGeoCountryCodeHolder(countryCodeHolder: ReferenceHolder<CountryCode>): ReferenceHolder<GeoCountryCode> =
        object : ReferenceHolder<GeoCountryCode> {
            // Reads the country holder on each get, so a code set after this holder was provided
            // is still seen.
            override fun get() = GeoCountryCode(countryCodeHolder.get().countryCode)
        }

    /**
     * With no token property set, the token is an empty string.
     */
    @Provides
    fun provideNewRelicConfig(appLocalConfig: AppLocalConfig) = NewRelicConfig(
        token = setting("neutron.newrelic.token"),
        applicationVersion = appLocalConfig.appVersionName,
        customEventsEnabled = setting("neutron.newrelic.customEvents").toBoolean()
    )

    /**
     * An unset sendGoogleAdId or sendAdjustId property leaves that option false.
     */
    @Provides
    fun provideAdjustClientConfig() = AdjustClientConfig(
        appToken = setting("neutron.adjust.appToken"),
        sendGoogleAdIdEnabled = setting("neutron.adjust.sendGoogleAdId").toBoolean(),
        sendAdjustIdEnabled = setting("neutron.adjust.sendAdjustId").toBoolean()
    )

    /**
     * The app name is the application id and the domain is the flavour's brand.
     */
    @Provides
    fun provideComscoreFlavorConfig(appLocalConfig: AppLocalConfig, flavorConfig: FlavorConfig) = ComscoreFlavorConfig(
        publisherId = setting("neutron.comscore.publisherId"),
        appName = appLocalConfig.applicationId,
        appDomain = flavorConfig.brand
    )

    /**
     * A missing property gives "" rather than null.
     */
    private fun setting(name: String): String = System.getProperty(name).orEmpty()
}
