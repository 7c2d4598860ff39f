/*
 * Serves screen types that have no roadblock source. Every call returns a failed Single and never
 * emits a RoadblockScreen.
 */
package com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen

import com.quadafen.playplex.domain.model.RoadblockScreen

import io.reactivex.Single

class RoadblockScreenFromUnsupportedScreenProvider : RoadblockScreenProvider {
    override fun provideRoadblockScreen(): Single<RoadblockScreen> =
        Single.error(Exception("Failed to provide roadblock screen from unsupported screen type"))
}
