package com.sybenia.neutron.android.player.pictureinpicture

import android.app.ActivityManager
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.util.Rational
import com.sybenia.shared.android.device.AndroidVersions
import com.ralleria.android.neutron.commons.pictureinpicture.PictureInPictureConfigProvider
import com.ralleria.android.neutron.commons.ui.BaseNeutronActivity
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import javax.inject.Inject

/**
 * This activity can be used as a base class for any activity which needs to implement PIP for video playing.
 */
abstract class BasePictureInPictureActivity : BaseNeutronActivity() {

    @Inject lateinit var androidVersions: AndroidVersions
    @Inject lateinit var pictureInPictureConfigProvider: PictureInPictureConfigProvider
    @Inject lateinit var getPictureInPictureActionsUseCase: GetPictureInPictureActionsUseCase

    private var playerCurrentState: VideoPlayerEvent? = null
    private var receiver: BroadcastReceiver? = null
    private var hasErrorOccurredWhileInPictureInPicture = false
    private var isBackstackLost = false
    private var isOnStopCalled = false
    private var isRegistered = false

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, so the flag only reflects a stop since the last resume.
        isOnStopCalled = false
    }

    override fun onStop() {
        super.onStop()
        // Set before finishing so a later PIP dismissal knows the activity was already stopped.
        isOnStopCalled = true
        if (isActivityInPictureInPictureMode()) {
            finishPictureInPicture()
        }
    }

    override fun onDestroy() {
        unregisterPictureInPictureControllerBroadcast()
        super.onDestroy()
    }

    override fun onUserLeaveHint() {
        // Only enters PIP while content is actually playing; otherwise a PIP session that lost its
        // backstack is closed.
        if (canSwitchToPictureInPicture()) {
            startPictureInPicture()
        } else {
            finishPictureInPicture()
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        if (isInPictureInPictureMode) {
            // When PIP is called backstack is lost so the Activity must finish itself when it closes
            isBackstackLost = true
            // The receiver handles the play, pause and close taps from the PIP window.
            registerPictureInPictureControllerBroadcast()
        } else {
            // If an ad is being played, stop playing it by just resuming the playing when dismissing PIP.
            if (isAdPlaying()) {
                // Resuming playback here is what stops the ad.
                playAndPausePlayer(true)
            }
            // When PIP mode is dismissed and the Activity's onStop was called,
            // Activity must finish itself.
            if (isOnStopCalled) {
                finishPictureInPicture()
            } else {
                // Dismissed without a stop means the user returned to full screen, so only the
                // receiver is released.
                unregisterPictureInPictureControllerBroadcast()
            }
        }
    }

    override fun finish() {
        // After the PIP window is closed on devices not above R, bring the launcher task to the front
        if (isBackstackLost && androidVersions.isAboveR().not()) {
            navToLauncherTask()
        }
        super.finish()
    }

    /**
     * When an error is encountered in PIP mode, the task is moved to the back; otherwise the given lambda is called
     */
    protected fun closePictureInPictureInCaseOfError(function: () -> Unit) {
        if (isActivityInPictureInPictureMode()) {
            hasErrorOccurredWhileInPictureInPicture = true
            // The flag makes finishPictureInPicture return early, so a later onStop leaves the
            // errored activity alive instead of finishing it.
            moveTaskToBack(false)
        } else {
            function()
        }
    }

    protected fun isActivityInPictureInPictureMode(): Boolean {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) &&
            isInPictureInPictureMode
    }

    /**
     * Checks if the app is able to switch into PIP mode.
     */
    private fun canSwitchToPictureInPicture(): Boolean {
        // A null state, meaning no player event yet, also blocks PIP, as do live content, ads and
        // a visible up-next overlay.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) &&
            pictureInPictureConfigProvider.pictureInPictureEnabled &&
            !isLiveActivity() &&
            (
                this.playerCurrentState is OnPlay ||
                    this.playerCurrentState is OnProgress
                ) &&
            !isAdPlaying() &&
            !isUpNextOverlayVisible()
    }

    private fun startPictureInPicture() {
        // Starts with a PAUSE action because PIP is only entered while playing.
        enterPictureInPictureMode(
            getPictureInPictureParamsBuilder()
                .setActions(
                    getPictureInPictureActionsUseCase.execute(this, PictureInPictureActions.PAUSE)
                )
                .build()
        )
    }

    private fun finishPictureInPicture() {
        // Only finish when the backstack is lost and no error has occurred while in PIP mode
        if (!isBackstackLost || hasErrorOccurredWhileInPictureInPicture) return

        unregisterPictureInPictureControllerBroadcast()
        finishAndRemoveTask()
    }

    private fun registerPictureInPictureControllerBroadcast() {
        if (androidVersions.isBelowOreo()) return
        receiver = PictureInPictureBroadcastReceiver()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                receiver,
                IntentFilter("CLOSE_PIP_WINDOW"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(
                receiver,
                IntentFilter("CLOSE_PIP_WINDOW")
            )
        }
        isRegistered = true
    }

    private fun unregisterPictureInPictureControllerBroadcast() {
        // Registration is skipped below Oreo, so this guard avoids unregistering a receiver that
        // was never registered.
        if (!isRegistered) return
        unregisterReceiver(receiver)
        isRegistered = false
    }

    private fun getPictureInPictureParamsBuilder(): PictureInPictureParams.Builder {
        return PictureInPictureParams.Builder()
            .setAspectRatio(getPictureInPictureRatio())
    }

    private fun getPictureInPictureRatio(): Rational {
        val decorView = window.decorView
        val rawWidth = decorView.width
        val rawHeight = decorView.height
        // Matches the PIP window to the current window shape, e.g. 1920 by 1080 gives 16:9.
        return Rational(rawWidth, rawHeight)
    }

    /**
     * Moves the launcher task to the front
     */
    private fun navToLauncherTask() {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.appTasks
        val launcherTask = tasks.firstOrNull { isLauncherTask(it) }
        launcherTask?.moveToFront()
    }

    private fun isLauncherTask(appTask: ActivityManager.AppTask): Boolean {
        // A base intent without categories counts as not a launcher task.
        return appTask.taskInfo.baseIntent.categories?.contains(Intent.CATEGORY_LAUNCHER) ?: false
    }

    protected fun updateCurrentPlayerState(playerCurrentState: VideoPlayerEvent) {
        this.playerCurrentState = playerCurrentState
        if (androidVersions.isBelowOreo().not() && isActivityInPictureInPictureMode()) {
            handlePlayerEventsInPictureInPicture()
        }
    }

    private fun handlePlayerEventsInPictureInPicture() {
        when (this.playerCurrentState) {
            is OnPlay, is OnProgress -> handlePlayerPlaybackEvent()
            is OnStop -> handlePlayerPauseEvent()
            else -> {
                // Only a completed content item closes PIP; other events leave the actions
                // unchanged.
                if (this.playerCurrentState is ContentItemEnded && (playerCurrentState as? ContentItemEnded)?.complete == true) {
                    finishPictureInPicture()
                }
            }
        }
    }

    /**
     * Updates the PIP actions according to video player playback events (play),
     * Changes action Icon from PLAY to PAUSE, action pendingIntent is created according to the current video player state
     */
    private fun handlePlayerPlaybackEvent() {
        hasErrorOccurredWhileInPictureInPicture = false // Error layout can't be shown when in PIP
        updatePictureInPictureActions(PictureInPictureActions.PAUSE)
    }

    /**
     * Updates the PIP actions according to video player playback events (pause),
     * Changes action Icon from PAUSE to PLAY, action pendingIntent is created according to the current video player state.
     * If the player is paused during an ad, no actions are shown.
     */
    private fun handlePlayerPauseEvent() = if (isAdPlaying()) {
        updatePictureInPictureActions(PictureInPictureActions.NONE)
    } else {
        updatePictureInPictureActions(PictureInPictureActions.PLAY)
    }

    /**
     * Updates PIP actions to show play/pause or no actions at all
     */
    private fun updatePictureInPictureActions(action: PictureInPictureActions) {
        setPictureInPictureParams(
            getPictureInPictureParamsBuilder()
                .setActions(
                    getPictureInPictureActionsUseCase.execute(this, action)
                )
                .build()
        )
    }

    protected abstract fun playAndPausePlayer(playContent: Boolean)
    protected abstract fun isAdPlaying(): Boolean
    protected abstract fun isUpNextOverlayVisible(): Boolean
    protected abstract fun isLiveActivity(): Boolean

    /**
     * Used to track Ad playing state
     * @param adPlaying Ads are playing when true
     */
    protected abstract fun setAdPlaying(adPlaying: Boolean)

    private inner class PictureInPictureBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null || intent.action != "CLOSE_PIP_WINDOW") return
            // Control types 1 and 2 match the values GetPictureInPictureActionsUseCase puts on its
            // actions; a missing extra reads as 0 and is ignored.
            when (intent.getIntExtra("PIP_CONTROL_TYPE", 0)) {
                1 -> playAndPausePlayer(true) // Play
                2 -> playAndPausePlayer(false) // Pause
                3 -> { // Finish
                    // A close request outside PIP mode is ignored.
                    if (isActivityInPictureInPictureMode()) {
                        finishPictureInPicture()
                    }
                }
            }
        }
    }
}
