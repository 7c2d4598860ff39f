/*
 * Produces the session to start playback with, after first honouring any request to play from the
 * beginning. The video argument is read. If it forces playback from the beginning, the stored
 * session entries for this video are deleted before GetLastWatchedSessionUseCase runs. Otherwise
 * the lookup runs straight away.
 */
package com.sybenia.android.neutron.player.internal.session

import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.player.toSessionType
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class GetStoredSessionUseCase @Inject constructor(
    private val videoArgumentProvider: VideoArgumentProvider,
    private val getLastWatchedSessionUseCase: GetLastWatchedSessionUseCase,
    private val videoSessionRepositoryWriter: VideoSessionRepositoryWriter
) {
    /**
     * flatMap subscribes to the lookup only after the deletion stream completes, so the delete
     * always finishes first.
     */
    fun execute(videoItem: VideoItem, fallbackPlayingPosition: Long): Single<VMNContentSession> =
        getPlayFromBeginningStream(videoItem)
            .flatMap { getLastWatchedSessionUseCase.execute(videoItem, fallbackPlayingPosition) }

    private fun getPlayFromBeginningStream(videoItem: VideoItem): Single<VideoItem> {
        return videoArgumentProvider.argument.flatMap {
            val completable = if (it.forcePlaybackFromBeginning) {
                // fromAction defers the delete until subscription, so calling execute without
                // subscribing removes nothing.
                Completable.fromAction {
                    videoSessionRepositoryWriter.deleteSessionEntries(
                        listOf(videoItem.toSessionModel())
                    )
                }
            } else Completable.complete()

            // andThen re-emits the same VideoItem. If the delete throws, the error propagates and
            // the lookup never runs.
            completable.andThen(Single.just(videoItem))
        }
    }

    /**
     * Builds the entry key from seriesMgid, mgid and the session type. A type with no session
     * mapping falls back to CLIP.
     */
    private fun VideoItem.toSessionModel(): SessionModel = SessionModel(
        seriesMgid,
        mgid,
        type.toSessionType() ?: SessionType.CLIP
    )
}
