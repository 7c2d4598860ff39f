/*
 * Resolves the content session that a video should resume from. A positive fallback position takes
 * precedence and skips the stored lookup. Otherwise GetLastPlayingPositionInfoUseCase supplies a
 * time and possibly a saved session. If no saved session is present, a new one is built from the
 * video, the app name in the held AppConfiguration, and that time.
 */
package com.sybenia.android.neutron.player.internal.session

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.player.usecases.GetLastPlayingPositionInfoUseCase
import com.ralleria.android.neutron.player.usecases.LastPlayingPositionInfo
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.playplex.domain.model.AppConfiguration
import io.reactivex.Single
import javax.inject.Inject

internal class GetLastWatchedSessionUseCase @Inject constructor(
    private val contextWrapper: PlayerContextWrapper,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val getLastPlayingPositionInfoUseCase: GetLastPlayingPositionInfoUseCase
) {
    /**
     * A saved contentSession is returned unchanged, and timeInMs is ignored. For example, a
     * fallback of 5000 gives info(5000, null), so a session is built at 5000 ms.
     */
    fun execute(videoItem: VideoItem, fallbackPlayingPosition: Long): Single<VMNContentSession> =
        getLastPlayingPositionInfo(videoItem, fallbackPlayingPosition).map { info ->
            info.contentSession ?: contextWrapper.buildSession(videoItem,
                appConfigurationHolder.get().appName, info.timeInMs)
        }

    private fun getLastPlayingPositionInfo(
        videoItem: VideoItem,
        fallbackPlayingPosition: Long
    ): Single<LastPlayingPositionInfo> {
        // A fallback of zero or less counts as absent, so the stored position is looked up
        // instead.
        return if (fallbackPlayingPosition > 0) {
            Single.just(LastPlayingPositionInfo(fallbackPlayingPosition, null))
        } else {
            getLastPlayingPositionInfoUseCase.execute(videoItem)
        }
    }
}
