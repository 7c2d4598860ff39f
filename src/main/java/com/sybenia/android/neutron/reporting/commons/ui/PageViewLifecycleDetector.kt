/*
 * Registers one lifecycle observer per call that forwards start, stop and destroy to the listener.
 * The start is skipped when the children check reports a visible child fragment; stop always
 * reaches the listener, and destroy reaches it when an activity can still be found, looked up from
 * the fragment owner when no activity was given. The observer removes itself on destroy.
 */
package com.sybenia.android.neutron.reporting.commons.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.android.util.lifecycle.OnStartStopDestroyLifecycleListener
import javax.inject.Inject

/**
 * Tells a page's listener when its activity or fragment starts, stops and is destroyed. A page
 * depending on its children leaves the start to them: it is told of a start only while it shows
 * no child fragment.
 */
class PageViewLifecycleDetector @Inject constructor() {

    fun startDetecting(activity: Activity, listener: OnStartStopDestroyLifecycleListener, dependingOnChildren: Boolean) {
        // An activity without a lifecycle cannot be observed, so nothing is registered.
        val owner = activity as? LifecycleOwner ?: return
        observe(owner.lifecycle, activity, listener) {
            dependingOnChildren && (activity as? FragmentActivity)?.supportFragmentManager?.hasShownFragments() == true
        }
    }

    fun startDetecting(fragment: Fragment, listener: OnStartStopDestroyLifecycleListener, dependingOnChildren: Boolean) {
        // No activity is stored here; the observer looks it up from the fragment when stop or
        // destroy arrive.
        observe(fragment.lifecycle, null, listener) {
            dependingOnChildren && fragment.childFragmentManager.hasShownFragments()
        }
    }

    private fun observe(
        lifecycle: Lifecycle,
        activity: Activity?,
        listener: OnStartStopDestroyLifecycleListener,
        childrenReport: () -> Boolean
    ) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                if (!childrenReport()) listener.onStart()
            }

            override fun onStop(owner: LifecycleOwner) {
                listener.onStop(activity ?: (owner as Fragment).requireActivity())
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Removing the observer ends tracking; the fragment's activity may already be gone
                // by now, so destroy is reported only when it is non-null.
                lifecycle.removeObserver(this)
                (activity ?: (owner as Fragment).activity)?.let(listener::onDestroy)
            }
        })
    }

    private fun FragmentManager.hasShownFragments() = fragments.any { it.isVisible }
}
