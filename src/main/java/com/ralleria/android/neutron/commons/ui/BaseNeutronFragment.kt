package com.ralleria.android.neutron.commons.ui

import androidx.fragment.app.Fragment

/**
 * A screen fragment of the app: [onFragmentPreStart] runs each time it starts, before the start
 * itself.
 */
abstract class BaseNeutronFragment : Fragment() {

    open fun onFragmentPreStart() {}

    override fun onStart() {
        onFragmentPreStart()
        super.onStart()
    }
}
