/*
 * Provides a roadblock screen derived from the onboarding screen listed in the app configuration.
 * It looks up the ONBOARDING entry, fetches that screen by its url from the static endpoint
 * repository and keeps only its mgid.
 */
package com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.RoadblockScreen
import com.quadafen.playplex.domain.model.ScreenPreamble
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.getScreen

import io.reactivex.Single

class RoadblockScreenFromOnboardingScreenProvider(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val repository: StaticEndpointRepository
) : RoadblockScreenProvider {

    /**
     * Reads the configuration on every call, so the current AppConfiguration is always used.
     */
    private fun getOnboardingScreen(): ScreenPreamble? {
        return appConfigurationHolder
            .get()
            .screensConfiguration
            .screens
            .getScreen(ScreenType.ONBOARDING)
    }

    /**
     * A missing onboarding entry or a null url gives a failed Single, not an exception thrown to
     * the caller.
     */
    override fun provideRoadblockScreen(): Single<RoadblockScreen> =
        getOnboardingScreen()
            ?.url
            ?.let { url ->
                repository.getScreen(url)
                    .map {
                        // Only mgid is carried from the fetched screen into RoadblockScreen.
                        RoadblockScreen(
                            mgid = it.mgid
                        )
                    }
            }
            ?: Single.error(Exception("Failed to provide roadblock screen from onboarding screen: onboarding screen not found"))
}
