package com.ralleria.android.neutron.modulesapi.home

import androidx.fragment.app.Fragment

/**
 * Makes the fragment that hosts the bottom navigation in the main activity (enhanced navigation).
 */
interface BottomNavFragmentFactory {
    fun create(): Fragment
}
