package com.ralleria.android.neutron.commons.ui

import androidx.fragment.app.Fragment

/**
 * A screen fragment of the app: [onFragmentPreStart] runs each time it starts, before the start
 * itself.
 */
abstract class BaseNeutronFragment : Fragment() {

    open fun onFragmentPreStart() {}

    /** The title of what the screen shows; null when it shows no one item. */
    open val pageTitle: String?
        get() = null

    override fun onStart() {
        onFragmentPreStart()
        super.onStart()
    }
}
