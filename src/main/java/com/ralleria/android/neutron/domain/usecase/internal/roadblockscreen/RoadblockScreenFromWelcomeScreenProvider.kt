/*
 * Provides a roadblock screen from the WELCOME entry in the app configuration. Unlike the
 * onboarding provider, it passes the screen url straight to repository.getRoadblockScreen and
 * returns that Single unchanged.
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

class RoadblockScreenFromWelcomeScreenProvider(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val repository: StaticEndpointRepository
) : RoadblockScreenProvider {

    private fun getWelcomeScreen(): ScreenPreamble? {
        return appConfigurationHolder
            .get()
            .screensConfiguration
            .screens
            .getScreen(ScreenType.WELCOME)
    }

    /**
     * If the WELCOME entry or its url is null, the safe-call chain falls through to a failed
     * Single, so callers see an error value rather than an exception.
     */
    override fun provideRoadblockScreen(): Single<RoadblockScreen> =
        getWelcomeScreen()?.url?.let { repository.getRoadblockScreen(it) }
            ?: Single.error(Exception("Failed to provide roadblock screen from welcome screen: welcome screen not found"))
}
