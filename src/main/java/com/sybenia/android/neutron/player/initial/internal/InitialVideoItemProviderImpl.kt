/*
 * Resolves the first video to play from the activity argument and reports whether playback is an
 * editorial collection. initialVideoItem flat-maps the argument by kind. A plain video item is
 * used as given, after an optional playhead refresh. A series plays either its first clip or its
 * first episode. A collection plays its first core model, and an mgid argument fetches the content
 * and converts it. Core models and fetched content go through videoItemConverter.
 */
package com.sybenia.android.neutron.player.initial.internal

import com.sybenia.shared.rx.share
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstClipForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.ralleria.android.neutron.modulesapi.player.GetFirstEpisodeForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.VideoItemConverter
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionUpdateUseCase
import com.quadafen.playplex.main.model.CoreModel

import io.reactivex.Single

import javax.inject.Inject

class InitialVideoItemProviderImpl @Inject constructor(
    private val videoItemConverter: VideoItemConverter,
    private val getFirstEpisodeForSeriesUseCase: GetFirstEpisodeForSeriesUseCase,
    private val getClipForSeriesUseCase: GetFirstClipForSeriesUseCase,
    private val playheadPositionUpdateUseCase: PlayheadPositionUpdateUseCase,
    private val playerFlavorConfig: PlayerFlavorConfig,
    private val singleContentUseCase: GetSingleContentUseCase,
    videoArgumentProvider: VideoArgumentProvider,
) : InitialVideoItemProvider {

    /**
     * The when is used as the returned value, so every argument kind needs a branch that yields a
     * Single<VideoItem>.
     */
    override val initialVideoItem: Single<VideoItem> = videoArgumentProvider.argument
        .flatMap { argument ->
            return@flatMap when (argument) {
                is VideoActivityArgument.VideoItemArgument -> argument.getNewestVideoItem()
                is VideoActivityArgument.SeriesItemArgument -> {
                    // Only the clip path needs videoItemConverter; the first-episode use case
                    // already yields a VideoItem.
                    if (argument.shouldPlayClip) {
                        getVideoItemForClip(argument).share()
                    } else {
                        getVideoItemForFirstEpisode(argument).share()
                    }
                }
                is VideoActivityArgument.CollectionArgument -> argument.coreModels.first().toVideoItem()
                is VideoActivityArgument.VideoItemMgidArgument -> singleContentUseCase
                    .execute(argument.mgid)
                    .flatMap { videoItemConverter.get(it) }
                    .share()
            }
        }

    /**
     * The argument is read with a blocking call on first access only; later reads return the
     * cached answer.
     */
    override val isEditorialCollection: Boolean by lazy {
        videoArgumentProvider.argument.blockingGet() is VideoActivityArgument.CollectionArgument
    }

    override val editorialCollectionList: Single<List<VideoItem>> = videoArgumentProvider.argument
        .map {
            // Any other argument kind throws inside map, so the Single errors; this list is
            // meaningful only when isEditorialCollection is true.
            require(it is VideoActivityArgument.CollectionArgument) { "Only collection argument is supported" }
            it.coreModels.toVideoItemList()
        }

    private fun getVideoItemForFirstEpisode(
        seriesItemArgument: VideoActivityArgument.SeriesItemArgument
    ): Single<VideoItem> = getFirstEpisodeForSeriesUseCase.execute(seriesItemArgument.seriesItem)

    private fun getVideoItemForClip(seriesItemArgument: VideoActivityArgument.SeriesItemArgument): Single<VideoItem> =
        getClipForSeriesUseCase.execute(seriesItemArgument.seriesItem)
            .flatMap { videoItemConverter.get(it) }

    private fun VideoActivityArgument.VideoItemArgument.getNewestVideoItem(): Single<VideoItem> {
        val videoItem = videoItem
        // The same item is emitted only after the playhead update completes; if that update fails,
        // the error propagates and no item is emitted.
        return if (playerFlavorConfig.alwaysNewestPlayhead) {
            playheadPositionUpdateUseCase.execute(videoItem.mgid)
                .andThen(Single.just(videoItem))
        } else {
            Single.just(videoItem)
        }
    }

    private fun CoreModel.toVideoItem(): Single<VideoItem> = videoItemConverter.get(this)

    private fun List<CoreModel>.toVideoItemList() = videoItemConverter.get(this)
}
