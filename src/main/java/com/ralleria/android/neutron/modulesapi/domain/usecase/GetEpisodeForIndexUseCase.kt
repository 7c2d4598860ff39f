package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Episode
import io.reactivex.Maybe

/** Picks the episode at a position of the list that a feed url gives. */
interface GetEpisodeForIndexUseCase {
    fun execute(index: Int, url: String): Maybe<Episode>
}
