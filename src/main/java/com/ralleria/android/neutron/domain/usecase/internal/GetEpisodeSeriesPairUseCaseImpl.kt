/*
 * Pairs an episode with the series it belongs to, starting from either an episode mgid or an
 * episode already loaded. The mgid overload loads the episode first and then reuses the Episode
 * overload. That overload finds the series through the mgid of the episode's parent entity.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeSeriesPairUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeriesUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kotlin.Pair

internal class GetEpisodeSeriesPairUseCaseImpl @Inject constructor(
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val getSeriesUseCase: GetSeriesUseCase
) : GetEpisodeSeriesPairUseCase {

    override fun execute(episodeMgid: String): Single<Pair<Episode, SeriesItem>> {
        // An error from the episode lookup, such as a missing mgid, fails the result before any
        // series lookup starts.
        return getEpisodeUseCase.execute(episodeMgid).flatMap { execute(it) }
    }

    override fun execute(episode: Episode): Single<Pair<Episode, SeriesItem>> {
        // Single.just emits at once, so the pair waits only on the series lookup, and an error
        // from that lookup fails the whole pair.
        return Singles.zip(Single.just(episode), episode.getSeriesMgid().getSeries())
    }

    private fun String.getSeries(): Single<SeriesItem> {
        return getSeriesUseCase.execute(this)
    }

    private fun Episode.getSeriesMgid(): String {
        return parentEntity.mgid
    }
}
