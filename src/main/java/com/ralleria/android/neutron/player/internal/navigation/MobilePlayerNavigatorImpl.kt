/*
 * Opens the mobile player screen for a single video, a collection of videos, or a series item's
 * first episode or clip. Each public path first broadcasts a close request for any
 * picture-in-picture player. It then wraps its input in a VideoActivityArgument variant and builds
 * an intent for MobilePlayerActivity. Where the method takes an intent customizer, the caller can
 * change that intent before it is started for a result through the AndroidUiComponent. The
 * CoreModel overload converts to a VideoItem and delegates, so both single-video entries share one
 * launch path.
 */
package com.ralleria.android.neutron.player.internal.navigation

import android.content.Intent
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.player.PlayerNavigator
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.ralleria.android.neutron.player.MobilePlayerActivity
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

/**
 * Keeps no state of its own; uiComponent supplies the Context for both intents and broadcasts, and
 * also starts the activity.
 */
class MobilePlayerNavigatorImpl(
    private val videoItemCreator: VideoItemCreator,
    private val uiComponent: AndroidUiComponent
) : PlayerNavigator {

    override fun showVideo(
        videoCoreModel: CoreModel,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // Converts with the injected videoItemCreator and forwards every flag unchanged, so the
        // close broadcast and the launch happen only once, in the VideoItem overload.
        showVideo(
            videoCoreModel.toVideoItem(videoItemCreator),
            fromDeeplink,
            forcePlaybackFromBeginning,
            successfulSignIn,
            videoIntentCustomizer
        )
    }

    override fun showVideo(
        videoItem: VideoItem,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        closePIP()

        val videoArgument = VideoActivityArgument.VideoItemArgument(
            videoItem,
            fromDeeplink,
            forcePlaybackFromBeginning,
            successfulSignIn
        )

        val intent = MobilePlayerActivity.createIntent(uiComponent.context, videoArgument)
        // The customizer runs after the argument is attached and before launch, so whatever it
        // adds or changes is part of the intent that gets started.
        videoIntentCustomizer.invoke(intent)
        uiComponent.launchActivityForResult(intent)
    }

    override fun showVideoCollection(videoItems: List<CoreModel>) {
        closePIP()

        val activityArgument = VideoActivityArgument.CollectionArgument(videoItems)
        // Unlike the other paths, this builds a plain explicit Intent and attaches the argument
        // with withArgument instead of createIntent, and it takes no customizer, so callers cannot
        // adjust it.
        val intent = Intent(uiComponent.context, MobilePlayerActivity::class.java)
            .withArgument(activityArgument)
        uiComponent.launchActivityForResult(intent)
    }

    override fun showFirstEpisodeFromSeriesItem(
        seriesItem: SeriesItem,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        closePIP()

        // Shares SeriesItemArgument with showClipFromSeriesItem; shouldPlayClip = false is the
        // only flag that tells the player to play the episode rather than the clip.
        val videoArgument = VideoActivityArgument.SeriesItemArgument(
            seriesItem = seriesItem,
            shouldPlayClip = false,
            fromDeeplink = fromDeeplink,
            forcePlaybackFromBeginning = forcePlaybackFromBeginning,
            successfulSignIn = successfulSignIn
        )

        val intent = MobilePlayerActivity.createIntent(uiComponent.context, videoArgument)
        videoIntentCustomizer.invoke(intent)
        uiComponent.launchActivityForResult(intent)
    }

    override fun showClipFromSeriesItem(
        seriesItem: SeriesItem,
        forcePlaybackFromBeginning: Boolean,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        closePIP()

        // fromDeeplink is not passed here, so the argument's own default value applies for clip
        // playback.
        val videoArgument = VideoActivityArgument.SeriesItemArgument(
            seriesItem = seriesItem,
            shouldPlayClip = true,
            forcePlaybackFromBeginning = forcePlaybackFromBeginning,
            successfulSignIn = successfulSignIn
        )
        val intent = MobilePlayerActivity.createIntent(uiComponent.context, videoArgument)
        videoIntentCustomizer.invoke(intent)
        uiComponent.launchActivityForResult(intent)
    }

    // Close any active picture-in-picture player before presenting content
    private fun closePIP() {
        // Sent as an implicit broadcast that any receiver registered for this action picks up;
        // sendBroadcast does not wait for receivers, so the launch that follows can happen before
        // the window has closed.
        val intent = Intent("CLOSE_PIP_WINDOW")
            .putExtra("PIP_CONTROL_TYPE", 3)
        uiComponent.context.sendBroadcast(intent)
    }
}
