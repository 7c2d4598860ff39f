package com.ralleria.android.neutron.modulesapi.home

import androidx.fragment.app.Fragment

/**
 * Makes the fragment that shows the home screen in the main activity.
 */
interface HomeFragmentFactory {
    fun create(): Fragment
}
