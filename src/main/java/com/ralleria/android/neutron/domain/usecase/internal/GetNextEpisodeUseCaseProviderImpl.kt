package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetNextEpisodeUseCaseProvider
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * The episode after [Episode] in the series' long-form list, matched by mgid; the last episode, or
 * one not in the list, has none and fails with NoSuchElementException.
 */
internal class GetNextEpisodeUseCaseProviderImpl @Inject constructor(
    private val getAllLongFormContent: GetAllLongFormContent
) : GetNextEpisodeUseCaseProvider {
    override fun execute(episode: Episode, seriesItem: SeriesItem): Single<CoreModel> =
        getAllLongFormContent.execute(seriesItem).map { episodes ->
            val index = episodes.indexOfFirst { it.mgid == episode.mgid }
            episodes.getOrNull(index + 1)?.takeIf { index >= 0 }
                ?: throw NoSuchElementException("No episode after ${episode.mgid}")
        }
}
