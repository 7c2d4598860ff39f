/*
 * Describes what the video player screen is told to play, as one of four parcelable variants: an
 * mgid string, a ready VideoItem, a SeriesItem or a list of CoreModel. Every variant carries the
 * same deeplink, start-from-beginning and optional sign-in fields. Because the class is sealed, a
 * `when` over the argument can cover all four cases exhaustively.
 */
package com.ralleria.android.neutron.modulesapi.player.initial

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfig
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfigHolder
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import kotlinx.parcelize.Parcelize

sealed class VideoActivityArgument : Parcelable, CastPageViewReportingConfigHolder {
    abstract val successfulSignIn: SuccessfulSignIn?
    abstract val fromDeeplink: Boolean
    abstract val forcePlaybackFromBeginning: Boolean
    /**
     * Declared in the base body rather than a constructor, so Parcelize in the subclasses does not
     * write it; every instance, including one rebuilt from a Parcel, gets this same fixed config.
     */
    override val castPageViewReporting = CastPageViewReportingConfig("content", null, "player")

    /**
     * isKidsContent has no default, so each caller must state it; playheadPosition defaults to 0.
     */
    @Parcelize
    data class VideoItemMgidArgument(
        val mgid: String,
        val isKidsContent: Boolean,
        val playheadPosition: Long = 0,
        override val fromDeeplink: Boolean = false,
        override val forcePlaybackFromBeginning: Boolean = false,
        override val successfulSignIn: SuccessfulSignIn? = null
    ) : VideoActivityArgument()

    @Parcelize
    data class VideoItemArgument(
        val videoItem: VideoItem,
        override val fromDeeplink: Boolean = false,
        override val forcePlaybackFromBeginning: Boolean = false,
        override val successfulSignIn: SuccessfulSignIn? = null
    ) : VideoActivityArgument()

    /**
     * shouldPlayClip has no default, so callers must choose it explicitly.
     */
    @Parcelize
    data class SeriesItemArgument(
        val seriesItem: SeriesItem,
        val shouldPlayClip: Boolean,
        override val fromDeeplink: Boolean = false,
        override val forcePlaybackFromBeginning: Boolean = false,
        override val successfulSignIn: SuccessfulSignIn? = null
    ) : VideoActivityArgument()

    @Parcelize
    data class CollectionArgument(
        val coreModels: List<CoreModel>,
        override val fromDeeplink: Boolean = false,
        override val forcePlaybackFromBeginning: Boolean = false,
        override val successfulSignIn: SuccessfulSignIn? = null
    ) : VideoActivityArgument()
}
