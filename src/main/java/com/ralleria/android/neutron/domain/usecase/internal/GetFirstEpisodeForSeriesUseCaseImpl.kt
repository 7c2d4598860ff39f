package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.player.GetFirstEpisodeForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single
import javax.inject.Inject

/**
 * The series' first episode in its sort order (the last of the list when it runs descending); a
 * series without episodes fails with NoSuchElementException.
 */
internal class GetFirstEpisodeForSeriesUseCaseImpl @Inject constructor(
    private val getAllLongFormContent: GetAllLongFormContent,
    private val videoItemCreator: VideoItemCreator
) : GetFirstEpisodeForSeriesUseCase {
    override fun execute(seriesItem: SeriesItem): Single<VideoItem> =
        getAllLongFormContent.execute(seriesItem)
            .map { if (seriesItem.sortOrder.isAscending) it.first() else it.last() }
            .map { it.toVideoItem(videoItemCreator) }
}
