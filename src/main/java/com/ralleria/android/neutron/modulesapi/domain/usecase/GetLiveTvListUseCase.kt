package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.LiveTVItem
import io.reactivex.Single

/** Lists the live TV channels of the live stream screen. */
interface GetLiveTvListUseCase {
    fun execute(): Single<List<LiveTVItem>>
}
