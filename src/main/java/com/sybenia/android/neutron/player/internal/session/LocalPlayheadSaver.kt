/*
 * Saves the player's current playhead for a video as a stored session. Videos shorter than 30
 * seconds are skipped. Otherwise the player must report a current position, and its captured
 * content session must exist and match the video's mgid. The captured session is converted to a
 * VideoSessionInfo and passed to StoreSessionForConfigUseCase.
 */
package com.sybenia.android.neutron.player.internal.session

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.player.mediator.Player
import com.ralleria.android.neutron.player.playhead.session.VMNContentSessionConverter
import com.ralleria.android.neutron.player.toSessionType
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.playplex.domain.model.ContentInfo
import com.quadafen.playplex.domain.model.VideoSessionInfo
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class LocalPlayheadSaver @Inject constructor(
    private val player: Player,
    private val storeSessionUseCase: StoreSessionForConfigUseCase,
    private val contentSessionConverter: VMNContentSessionConverter
) {

    /**
     * Every skip case completes without emitting an error, so callers can chain this without
     * checking eligibility first.
     */
    fun saveCurrentSessionIfPossible(videoItem: VideoItem): Completable {
        return when {
            isDurationShorterThanMinimum(videoItem) -> Completable.complete()

            else -> {
                // currentPositionMillis is only checked for null. The stored time comes from the
                // captured session's position instead.
                val (timeInMillis, contentSession) = player.currentPositionMillis to videoItem.toSession()

                if (timeInMillis != null && contentSession != null) {
                    storeSessionUseCase.execute(videoItem, contentSession)
                } else {
                    Completable.complete()
                }
            }
        }
    }

    private fun VideoItem.toSession(): VideoSessionInfo? {
        val capturedContent = player.capturedContentSession ?: return null
        // A captured session for a different video returns null, which stops one item's playhead
        // from being saved under another mgid.
        if (capturedContent.contentMgid.asString() != mgid) return null

        // Absolute positions are clamped to the duration. For example, 125000 ms in a 120000 ms
        // video stores 120000. Any other position kind stores 0.
        val timeInMillis = when (val position = capturedContent.position) {
            is PlayheadPosition.Absolute ->
                position.getPosition(TimeUnit.MILLISECONDS).coerceAtMost(durationInMillis)
            else -> 0L
        }

        // The record carries total time watched, the video's content info, the clamped time and
        // the serialized captured session.
        return VideoSessionInfo(
            player.totalTimeWatchedMillis,
            ContentInfo(mgid, durationInMillis, type.toSessionType()),
            ContentInfo.NONE,
            timeInMillis,
            contentSessionConverter.serializeContentSession(capturedContent)
        )
    }

    // Videos shorter than 30 seconds are not saved
    private fun isDurationShorterThanMinimum(videoItem: VideoItem) =
        videoItem.durationInMillis <
                TimeUnit.SECONDS.toMillis(30L)
}
