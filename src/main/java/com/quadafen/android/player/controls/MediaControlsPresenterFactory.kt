package com.quadafen.android.player.controls

import android.content.res.Resources
import android.view.View
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.concurrent.Scheduler

/** Makes the presenter of the media controls for each view the controls are bound to. */
interface MediaControlsPresenterFactory {
    fun newPresenter(
        view: View,
        resources: Resources?,
        delegator: MediaControlsDelegate,
        playerBinding: MediaControlsPlayerBinding,
        scheduler: Scheduler?,
        controlsHideTimeouts: ControlsHideTimeouts,
        showTracks: Boolean,
        accessibilityEnabled: Boolean,
        mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?
    ): MediaControlsPresenter
}
