package com.ralleria.android.neutron.modulesapi.chromecast

import android.content.Intent

import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.quadafen.playplex.main.model.CoreModel

interface VideoPlaybackNavigator {

    /**
     * Only item is required: flags default to false, nullable args to null, and
     * videoIntentCustomizer to a no-op.
     */
    fun showItem(
        item: CoreModel,
        successfulSignIn: SuccessfulSignIn? = null,
        navId: String? = null,
        fromDeepLink: Boolean = false,
        shouldShowClip: Boolean = false,
        forcePlaybackFromBeginning: Boolean = false,
        videoIntentCustomizer: (Intent) -> Unit = {}
    )

    // Display playlist-video
    fun showCollection(items: List<CoreModel>, navId: String? = null)

    /**
     * These keys must match exactly between whoever stores and reads playback results.
     */
    companion object {

        // Key for getting the video playback result
        const val VIDEO_PLAYBACK_RESULT = "video_playback_result"

        // Key for getting data about current episode
        const val VIDEO_PLAYBACK_CURRENT_EPISODE = "video_playback_current_episode"

        // Key for getting data about current season
        const val VIDEO_PLAYBACK_CURRENT_SEASON = "video_playback_current_season"
    }
}
