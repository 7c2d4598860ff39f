/*
 * Turns CoreModel items into VideoItem values for playback. A single item goes through
 * getVideoItem, which wraps clips and episodes at once and hands a series to
 * getFirstEpisodeForSeriesUseCase to resolve. A list is converted synchronously, one element at a
 * time, with videoItemCreator.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.player.GetFirstEpisodeForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.player.VideoItemConverter
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

import io.reactivex.Single

import javax.inject.Inject

class VideoItemConverterImpl @Inject constructor(
    private val videoItemCreator: VideoItemCreator,
    private val getFirstEpisodeForSeriesUseCase: GetFirstEpisodeForSeriesUseCase
) : VideoItemConverter {
    override fun get(coreModel: CoreModel) = getVideoItem(coreModel)

    /**
     * Unlike the single-item path, every element goes straight to toVideoItem whatever its
     * subtype. A SeriesItem here is not resolved to its first episode.
     */
    override fun get(coreModelList: List<CoreModel>) =
        coreModelList.map { it.toVideoItem(videoItemCreator) }

    private fun getVideoItem(coreModel: CoreModel): Single<VideoItem> {
        return when (coreModel) {
            is Clip -> Single.just(coreModel.toVideoItem(videoItemCreator))
            is Episode -> Single.just(coreModel.toVideoItem(videoItemCreator))
            is SeriesItem -> getFirstEpisodeForSeriesUseCase.execute(coreModel)
            else -> throw IllegalArgumentException("Unsupported instance of CoreModel")
        }
    }
}
