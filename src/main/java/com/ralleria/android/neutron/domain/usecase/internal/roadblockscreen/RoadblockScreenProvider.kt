package com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen

import com.quadafen.playplex.domain.model.RoadblockScreen
import io.reactivex.Single

/** Gives the roadblock screen from one source of the configuration. */
interface RoadblockScreenProvider {
    fun provideRoadblockScreen(): Single<RoadblockScreen>
}
