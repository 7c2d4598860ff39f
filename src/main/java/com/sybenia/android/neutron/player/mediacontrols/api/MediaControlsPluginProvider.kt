package com.sybenia.android.neutron.player.mediacontrols.api

import com.quadafen.android.player.controls.MediaControlsPlugin

/** Hands out the media controls plugin of the player screen's player context. */
interface MediaControlsPluginProvider {
    fun getMediaControlsPlugin(): MediaControlsPlugin
}
