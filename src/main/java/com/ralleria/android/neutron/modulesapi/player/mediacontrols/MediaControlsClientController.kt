package com.ralleria.android.neutron.modulesapi.player.mediacontrols

/** Shows, hides and switches off the player's media controls from outside them. */
interface MediaControlsClientController {
    fun showControls()
    fun hideControls()
    fun turnOnControls()
    fun turnOffControls()
    fun resetDisplayTimer()
}
