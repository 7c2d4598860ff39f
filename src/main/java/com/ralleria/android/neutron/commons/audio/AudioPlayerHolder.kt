/*
 * Exposes one process-wide AudioPlayer through object-level calls; initialize must run first,
 * since every other method reads the lateinit field and throws
 * UninitializedPropertyAccessException before that.
 */
package com.ralleria.android.neutron.commons.audio

import android.app.Application
import io.reactivex.disposables.Disposable

object AudioPlayerHolder {
    private lateinit var audioPlayer: AudioPlayer

    fun initialize(appContext: Application) {
        audioPlayer = AudioPlayer(appContext)
    }

    fun play(soundId: SoundId) {
        audioPlayer.play(soundId)
    }

    fun stop(soundId: SoundId) {
        audioPlayer.stop(soundId)
    }

    fun preload(soundId: SoundId) {
        audioPlayer.preload(soundId)
    }

    fun playInLoop(soundId: SoundId, period: Long): Disposable =
        audioPlayer.playInLoop(soundId, period)
}
