package com.sybenia.android.neutron.bottom.navigation

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.modulesapi.home.BottomNavFragmentFactory
import javax.inject.Inject

/**
 * Makes the bottom navigation's fragment, which hosts the main navigation graph, for the main
 * activity.
 */
internal class BottomNavFragmentFactoryImpl @Inject constructor() : BottomNavFragmentFactory {
    override fun create(): Fragment = BottomNavFragment()
}
