/*
 * Requests and abandons media audio focus through one AudioFocusRequestCompat built once per
 * instance; gainAudioFocus and releaseAudioFocus hand that same request object to the audio
 * manager, so each release pairs with the earlier gain.
 */
package com.ralleria.android.neutron.commons.audio

import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.sybenia.shared.android.ktx.gainAudioFocus
import com.sybenia.shared.android.ktx.releaseAudioFocus
import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioManagerWrapperImpl @Inject constructor(
    private val audioManager: AudioManager
) : AudioManagerWrapper {

    /**
     * Asks for full, non-transient focus for movie-type media playback; focus-change callbacks are
     * ignored, so losing focus to another app triggers nothing here.
     */
    private val audioFocusRequest: AudioFocusRequestCompat = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
            AudioAttributesCompat.Builder()
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
                .build()
        ).setOnAudioFocusChangeListener { /* No-op */ }
        .build()

    override fun gainAudioFocus() {
        audioManager.gainAudioFocus(audioFocusRequest)
    }

    override fun releaseAudioFocus() {
        audioManager.releaseAudioFocus(audioFocusRequest)
    }
}
