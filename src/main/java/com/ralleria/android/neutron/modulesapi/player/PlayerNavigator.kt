/*
 * Declares the navigation entry points that open playback for a series, a single video or a list
 * of videos. Every single-item method takes a forcePlaybackFromBeginning flag, an optional
 * SuccessfulSignIn and an Intent-receiving lambda that defaults to doing nothing, so callers can
 * adjust the Intent without a new method.
 */
package com.ralleria.android.neutron.modulesapi.player

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

interface PlayerNavigator {
    fun showFirstEpisodeFromSeriesItem(
        seriesItem: SeriesItem,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning : Boolean,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit = {}
    )

    /**
     * Unlike the first-episode variant, this takes no fromDeeplink flag.
     */
    fun showClipFromSeriesItem(
        seriesItem: SeriesItem,
        forcePlaybackFromBeginning : Boolean,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit = {}
    )

    fun showVideo(
        videoItem: VideoItem,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning : Boolean,
        successfulSignIn: SuccessfulSignIn? = null,
        videoIntentCustomizer: (Intent) -> Unit = {}
    )

    /**
     * Overload taking a raw CoreModel; here successfulSignIn defaults to null, while the series
     * methods require it explicitly.
     */
    fun showVideo(
        videoCoreModel: CoreModel,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning : Boolean,
        successfulSignIn: SuccessfulSignIn? = null,
        videoIntentCustomizer: (Intent) -> Unit = {}
    )

    /**
     * The only method without sign-in, deeplink or Intent options.
     */
    fun showVideoCollection(videoItems: List<CoreModel>)
}
