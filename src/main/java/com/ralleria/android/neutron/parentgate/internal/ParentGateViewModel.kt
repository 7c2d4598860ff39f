/*
 * Holds the parent gate screen's logic. The sign-in button and the back press each fire a one-shot
 * event that the activity observes. When the config enables sound, a cue sound is preloaded at
 * construction, played on each resume unless a screen reader is active, and stopped on each pause.
 */
package com.ralleria.android.neutron.parentgate.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.commons.audio.AudioPlayerHolder
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ParentGateViewModel @Inject constructor(
    private val parteGateConfig: ParentGateConfig,
    private val audioPlayerHolder: AudioPlayerHolder,
    private val accessibilityUtils: AccessibilityUtils
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * These events carry no payload; only the fact that they fired matters to the observer.
     */
    internal val parentGateComplete = SingleLiveEvent<Unit?>()
    internal val parentGateCanceled = SingleLiveEvent<Unit?>()

    init {
        if (parteGateConfig.parentGateSoundEnabled) {
            audioPlayerHolder.preload(PARENT_CUE_SOUND)
        }
    }

    fun signInButtonClick() {
        parentGateComplete.call()
    }

    fun onBackPressed() {
        parentGateCanceled.call()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Playback is skipped while a screen reader is active, so the cue does not play over
        // spoken output.
        if (parteGateConfig.parentGateSoundEnabled && !accessibilityUtils.isScreenReaderActive()) {
            audioPlayerHolder.play(PARENT_CUE_SOUND)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Stop is called whenever sound is enabled, even if playback was skipped on resume because
        // a screen reader was on.
        if (parteGateConfig.parentGateSoundEnabled) {
            audioPlayerHolder.stop(PARENT_CUE_SOUND)
        }
        super.onPause(owner)
    }
}
