package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Episode
import io.reactivex.Single

/** Fetches an episode by its mgid. */
interface GetEpisodeUseCase {
    fun execute(mgid: String?): Single<Episode>
}
