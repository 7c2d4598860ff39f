/*
 * Adds an observer to the fragment's lifecycle that forwards start, stop and destroy to the
 * listener, with the fragment's activity on stop and destroy.
 */
package com.sybenia.shared.android.util.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/** Passes a fragment's start, stop and destroy on to an [OnStartStopDestroyLifecycleListener]. */
class OnStartStopDestroyLifecycleDetector @Inject constructor() {

    fun startDetecting(fragment: Fragment, listener: OnStartStopDestroyLifecycleListener) {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = listener.onStart()

            // requireActivity throws if the fragment has no activity when it stops.
            override fun onStop(owner: LifecycleOwner) = listener.onStop(fragment.requireActivity())

            override fun onDestroy(owner: LifecycleOwner) {
                // On destroy the fragment may have no activity, and then the listener is skipped;
                // the observer still removes itself, so nothing more is forwarded.
                fragment.activity?.let { listener.onDestroy(it) }
                owner.lifecycle.removeObserver(this)
            }
        })
    }
}
