package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Episode
import io.reactivex.Single

/** Fetches the episodes that a feed url lists. */
interface GetEpisodesFromUrlUseCase {
    fun execute(url: String): Single<List<Episode>>
}
