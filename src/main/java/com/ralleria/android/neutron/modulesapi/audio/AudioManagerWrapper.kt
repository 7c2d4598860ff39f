package com.ralleria.android.neutron.modulesapi.audio

/** Takes and gives back the app's audio focus. */
interface AudioManagerWrapper {
    fun gainAudioFocus()
    fun releaseAudioFocus()
}
