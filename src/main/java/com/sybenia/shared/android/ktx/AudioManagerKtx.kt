package com.sybenia.shared.android.ktx

import android.media.AudioManager
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

/** Requests the audio focus that [request] describes; returns the AudioManager's answer. */
fun AudioManager.gainAudioFocus(request: AudioFocusRequestCompat): Int =
    AudioManagerCompat.requestAudioFocus(this, request)

/** Gives back the audio focus taken with [request]. */
fun AudioManager.releaseAudioFocus(request: AudioFocusRequestCompat): Int =
    AudioManagerCompat.abandonAudioFocusRequest(this, request)
