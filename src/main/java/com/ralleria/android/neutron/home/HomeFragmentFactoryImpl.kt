package com.ralleria.android.neutron.home

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.modulesapi.home.HomeFragmentFactory
import javax.inject.Inject

/**
 * Makes the classic home screen's fragment for the main activity.
 */
class HomeFragmentFactoryImpl @Inject constructor() : HomeFragmentFactory {
    override fun create(): Fragment = HomeFragment.newInstance()
}
