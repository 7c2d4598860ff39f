/*
 * Data binding adapters that give a view click sounds. The single-sound adapter wraps its id into
 * a one-element array, or an empty one, and delegates to the multi-sound adapter. That adapter
 * preloads every sound when the binding is applied. On each click it plays the sounds through
 * AudioPlayerHolder and then runs the bound action.
 */
package com.ralleria.android.neutron.commons.audio

import android.view.View
import androidx.annotation.RawRes
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.databinding.BindingAction

@BindingAdapter(value = ["onClickSound", "android:onClick", "onClickSoundEnabled"], requireAll = false)
fun View._setOnClickSound(
    @RawRes rawSoundId: Int?,
    onClickListener: BindingAction?,
    onClickSoundEnabled: Boolean?
) {
    _setOnClickSounds(rawSoundId?.let { intArrayOf(it) } ?: IntArray(0), onClickListener, onClickSoundEnabled)
}

@BindingAdapter(value = ["onClickSounds", "android:onClick", "onClickSoundEnabled"], requireAll = false)
fun View._setOnClickSounds(
    @RawRes rawSoundIds: IntArray,
    onClickListener: BindingAction?,
    onClickSoundEnabled: Boolean?
) {
    val soundIds = rawSoundIds.map { SoundId.RawId(it) }.onEach { preload(it) }

    // Without a bound action the listener is null, so the preloaded sounds never play and the view
    // is made unclickable.
    setOnClickListener(onClickListener?.let {
        View.OnClickListener {
            // A null flag counts as enabled, so only an explicit false mutes the sounds, and the
            // action still runs either way.
            if (onClickSoundEnabled != false) {
                soundIds.forEach {
                    play(it)
                }
            }
            onClickListener.invoke()
        }
    })
    isClickable = onClickListener != null
}

private fun preload(soundId: SoundId?) {
    soundId?.let { AudioPlayerHolder.preload(it) }
}

private fun play(soundId: SoundId?) {
    soundId?.let { AudioPlayerHolder.play(it) }
}
