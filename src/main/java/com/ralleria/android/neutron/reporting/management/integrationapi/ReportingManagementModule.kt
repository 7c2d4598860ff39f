/*
 * Hilt singleton wiring for consent management. OneTrust is built once from the CMP config, device
 * language, shared preferences and geo country code, then bound as ConsentManagement and wrapped
 * as the GDPRTrackerState. That state decides whether push notifications are allowed, and a CMP
 * warmup step joins the post-initialisation set.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi

import android.content.Context
import android.content.SharedPreferences

import com.sybenia.android.cmp.onetrust.OneTrust
import com.sybenia.android.cmp.onetrust.OneTrustConfiguration
import com.sybenia.android.cmp.onetrust.OneTrustGDPRTrackerState
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PushNotificationsEnabledProvider
import com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust.CmpConfig
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.CmpWarmupPostInitStep
import com.ralleria.android.neutron.reporting.management.internal.NeutronTrackersImpl
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.android.cmp.GDPRTrackerState
import com.quadafen.android.cmp.TrackerCategory
import com.quadafen.playplex.domain.model.GeoCountryCode

import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import java.util.Locale

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ReportingManagementModule {

    @Binds
    abstract fun bindConsentManagement(
        oneTrust: OneTrust
    ): ConsentManagement

    /**
     * IntoSet contributes CmpWarmupPostInitStep to the Set of PostInitializationStep alongside any
     * other bindings instead of replacing them.
     */
    @Binds
    @IntoSet
    internal abstract fun bindCmpWarmupPostInitStep(impl: CmpWarmupPostInitStep): PostInitializationStep

    @Binds
    internal abstract fun bindNeutronTrackers(impl: NeutronTrackersImpl): NeutronTrackers

    companion object {
        @Provides
        @Singleton
        fun provideOneTrust(
            appContext: Context,
            cmpConfig: CmpConfig,
            neutronTrackers: Lazy<NeutronTrackers>,
            sharedPreferences: SharedPreferences,
            countryCodeHolder: ReferenceHolder<GeoCountryCode>
        ): OneTrust {
            // The locale language is read once, when the singleton is created, so later changes to
            // the device language do not reach this configuration. The tracker list and the
            // country code are passed as lambdas and read only when OneTrust invokes them. Lazy
            // defers building NeutronTrackers until its first get.
            return OneTrust(
                configuration = OneTrustConfiguration(
                    locale = Locale.getDefault().language,
                    storageToken = cmpConfig.cmpToken,
                    apiVersion = cmpConfig.apiVersion
                ),
                context = appContext,
                trackersListProvider = { neutronTrackers.get() },
                sharedPreferences = sharedPreferences,
                geoProvider = { countryCodeHolder.get() }
            )
        }

        @Provides
        @Singleton
        fun provideGDPRTrackerState(
            oneTrust: OneTrust,
        ): GDPRTrackerState {
            // Wraps the same singleton OneTrust that ConsentManagement is bound to, so tracker
            // state queries reach that one instance.
            return OneTrustGDPRTrackerState(
                oneTrust,
            )
        }

        @Provides
        @Singleton
        fun providePushNotificationsEnabledProvider(
            gdprTrackerState: GDPRTrackerState,
            splashConfig: SplashConfig
        ) = PushNotificationsEnabledProvider {
            // When the splash flow does not display GDPR, push notifications are always enabled.
            // Otherwise they follow consent for the Marketing category, with tcf2EssentialPurpose
            // passed as true.
            if (splashConfig.displayGdpr) {
                gdprTrackerState.isTrackerCategoryEnabled(
                    trackerCategory = TrackerCategory.Marketing,
                    tcf2EssentialPurpose = true
                )
            } else {
                true
            }
        }
    }
}
