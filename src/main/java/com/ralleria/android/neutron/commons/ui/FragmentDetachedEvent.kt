package com.ralleria.android.neutron.commons.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

/**
 * Fires each time a fragment of [fragmentManager] whose tag is one of [tags] is detached (a dialog
 * that closed), while it is observed.
 */
class FragmentDetachedEvent(
    private val fragmentManager: FragmentManager,
    private val tags: Array<String>
) : LiveData<Unit>() {

    private val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f.tag in tags) value = Unit
        }
    }

    override fun onActive() {
        fragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
    }

    override fun onInactive() {
        fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
    }
}
