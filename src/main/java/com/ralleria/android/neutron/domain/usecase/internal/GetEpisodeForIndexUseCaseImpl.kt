/*
 * Picks the episode at a zero-based position in the list that a URL yields.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeForIndexUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.quadafen.playplex.domain.model.Episode
import io.reactivex.Maybe
import javax.inject.Inject

class GetEpisodeForIndexUseCaseImpl @Inject constructor(
    private val getEpisodesFromUrlUseCase: GetEpisodesFromUrlUseCase
) : GetEpisodeForIndexUseCase {

    /**
     * The Maybe completes empty when the index is past the end; for example, index 3 on a
     * three-episode list fails the size check.
     */
    override fun execute(index: Int, url: String): Maybe<Episode> =
        getEpisodesFromUrlUseCase.execute(url)
            .filter { it.size > index }
            .map { it[index] }
}
