/*
 * Turns a video, a series or a series clip into a queue on the cast player. Every path ends in
 * initAndPlay, which converts the video to a cast item and zips three lookups: the item with its
 * session, the item with its media and reporting tokens, and the items to play next. The next
 * items come either from the up-next service or from a supplied playlist. The first two results
 * are merged into the head item and the queue is started, while any failing lookup publishes a
 * LoadVideoException to the player instead. Each subscription is handed to castDisconnectHandler.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.chromecast.CastNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstClipForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.player.GetFirstEpisodeForSeriesUseCase
import com.ralleria.android.neutron.modulesapi.player.VideoItemConverter
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.cast.toCastVideoItem
import com.quadafen.playplex.cast.toWithoutSession
import com.quadafen.playplex.cast.integrationapi.CastManagerProvider
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastDisconnectHandler
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastUpNext
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.internal.exceptions.LoadVideoException
import com.quadafen.playplex.domain.model.SeriesItem

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CastNavigatorImpl @Inject constructor(
    private val castManagerProvider: CastManagerProvider,
    private val castUpNext: CastUpNext,
    private val getFirstEpisodeForSeriesUseCase: GetFirstEpisodeForSeriesUseCase,
    private val getClipForSeriesUseCase: GetFirstClipForSeriesUseCase,
    private val neutronCastMiniControllerInflator: NeutronCastMiniControllerInflator,
    private val castMediaTokenProvider: CastMediaTokenProvider,
    private val videoItemSessionProvider: VideoItemSessionProvider,
    private val castDisconnectHandler: CastDisconnectHandler,
    private val castPlaylistSessionUpdater: CastPlaylistSessionUpdater,
    private val videoItemConverter: VideoItemConverter
) : CastNavigator {

    /**
     * This is the default source of next items, used when no playlist is given and for series and
     * clip casts.
     */
    private val useCastUpNext: (CastItem) -> Single<List<CastItem>> = { castUpNext.execute(it) }

    override fun isConnected(): Boolean =
        castManagerProvider.provide().isConnectedOrConnecting()

    override fun cast(videoItem: VideoItem, playlist: List<VideoItem>) {
        // An empty playlist falls back to up-next, and a non-empty one builds the queue from the
        // playlist items after this video. showProgress runs as soon as the lookups are
        // subscribed, not when they finish.
        initAndPlay(videoItem, if (playlist.isEmpty()) useCastUpNext else usePlaylist(playlist))
        neutronCastMiniControllerInflator.showProgress()
    }

    /**
     * The series' clip is converted to a VideoItem before playing, and its queue uses up-next. An
     * error in either step publishes the clip-specific error.
     */
    override fun castClip(seriesItem: SeriesItem) {
        castDisconnectHandler.register(
            getClipForSeriesUseCase.execute(seriesItem)
                .flatMap {
                    videoItemConverter.get(it)
                }
                .subscribeBy(
                    onError = {
                        castManagerProvider.provide().player.publishVideoError(
                            LoadVideoException("A problem occurred while trying to play the series clip")
                        )
                    },
                    onSuccess = { initAndPlay(it) }
                )
        )
    }

    /**
     * The returned function receives the cast item being started, so the playlist is cut relative
     * to it before sessions are fetched. For example, playlist A, B, C, D cast from B gives C, D.
     */
    private fun usePlaylist(playlist: List<VideoItem>): (CastItem) -> Single<List<CastItem>> = { startFrom ->
        castPlaylistSessionUpdater.updateSession(playlist.toCastVideoItems(startFrom))
    }

    override fun cast(seriesItem: SeriesItem) {
        castDisconnectHandler.register(
            getFirstEpisodeForSeriesUseCase.execute(seriesItem)
                .subscribeBy(
                    onError = {
                        castManagerProvider.provide().player.publishVideoError(
                            LoadVideoException("A problem occurred while trying to play the series")
                        )
                    },
                    onSuccess = { initAndPlay(it) }
                )
        )
    }

    /**
     * Singles.zip emits only when all three lookups succeed, so one failure discards the other
     * results and reports an error naming the video's title. The lookups are subscribed on the io
     * scheduler, and results reach the player on the main thread.
     */
    private fun initAndPlay(
        videoItem: VideoItem,
        getPlaylist: (CastItem) -> Single<List<CastItem>> = useCastUpNext
    ) {
        val session = videoItem.toCastVideoItem()

        castDisconnectHandler.register(
            Singles.zip(
                videoItemSessionProvider.getVideoItemWithSession(session),
                castMediaTokenProvider.getMediaToken(session),
                getPlaylist(session)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        castManagerProvider.provide().player.publishVideoError(
                            LoadVideoException(
                                "A problem occurred while trying to play ${videoItem.title}"
                            )
                        )
                    },
                    onSuccess = { (itemWithSession, itemWithMediaToken, upNextItems) ->
                        sendToPlayer(itemWithSession, itemWithMediaToken, upNextItems)
                    }
                )
        )
    }

    private fun sendToPlayer(
        itemWithSession: CastItem,
        itemWithMediaToken: CastItem,
        playlist: List<CastItem>
    ) {
        with(castManagerProvider.provide().player) {
            // The merged current item always heads the queue, followed by the next items in the
            // order given.
            initQueue(listOf(merge(itemWithSession, itemWithMediaToken)) + playlist)
            play()
        }
    }

    /**
     * This keeps the session-side item's video item and copies over only the two token fields from
     * the token result.
     */
    private fun merge(castItemWithDuration: CastItem, castItemWithMediaToken: CastItem): CastItem {
        return castItemWithDuration.toWithoutSession(castItemWithDuration.videoItem).copy(
            mediaToken = castItemWithMediaToken.mediaToken,
            reportingToken = castItemWithMediaToken.reportingToken
        )
    }

    // Items after the currently cast one (whole list if it isn't found), capped at 20
    private fun List<VideoItem>.toCastVideoItems(castItem: CastItem): List<CastItem.WithoutSession> =
        this.takeLastWhile { it.mgid != castItem.videoItem.mgid }
            .take(20)
            .map { it.toCastVideoItem() }
}
