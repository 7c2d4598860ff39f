package com.quadafen.android.neutron.player.commons.internal.mediacontrols

import com.sybenia.android.neutron.player.mediacontrols.api.MediaControlsPluginProvider
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.player.mediator.PlayerImpl
import com.quadafen.android.player.controls.MediaControlsPlayerBinding
import com.quadafen.android.player.controls.MediaControlsVisibilityChangesListener
import dagger.Lazy
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Shows, hides and switches off the media controls of the screen's player through the controls
 * plugin's binding to that player. Switched off (as in picture-in-picture), controls that show
 * anyway are hidden again. The player and its context are read when the controls are first used:
 * the controls plugin, bound while the context is made, already takes this wrapper as its listener.
 */
@ActivityRetainedScoped
class MediaControlsPluginWrapper @Inject constructor(
    private val pluginProvider: Lazy<MediaControlsPluginProvider>,
    private val player: Lazy<PlayerImpl>
) : MediaControlsClientController, MediaControlsVisibilityChangesListener {

    private var controlsOn = true

    override fun showControls() {
        if (controlsOn) binding?.isShowing = true
    }

    override fun hideControls() {
        binding?.isShowing = false
    }

    override fun turnOnControls() {
        controlsOn = true
    }

    override fun turnOffControls() {
        controlsOn = false
        hideControls()
    }

    override fun resetDisplayTimer() {
        binding?.resetDisplayTimer()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible && !controlsOn) hideControls()
    }

    private val binding: MediaControlsPlayerBinding?
        get() = player.get().videoPlayer
            ?.bindingFor(pluginProvider.get().getMediaControlsPlugin())
            ?.orNull()
            ?.getInterface() as? MediaControlsPlayerBinding
}
