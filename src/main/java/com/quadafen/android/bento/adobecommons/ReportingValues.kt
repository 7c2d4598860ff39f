package com.quadafen.android.bento.adobecommons

/**
 * Fallback strings passed when building context data; editing the text changes the values sent.
 */
object ReportingValues {
    const val NOT_APPLICABLE = "Not Applicable"
    const val NO_PROFILE_ID = "No Profile ID"
    const val INFORMATION_NOT_AVAILABLE = "Information not available"
    const val NO_CANCELLATION_STATE = "NO_CANCELLATION_STATE"

    object PlayerName {
        const val FULL_EPISODE_PLAYER = "FullEpisodePlayer"
        const val CLIP_PLAYER = "ClipPlayer"
        const val PLAYLIST_PLAYER = "PlaylistPlayer"
    }
}
