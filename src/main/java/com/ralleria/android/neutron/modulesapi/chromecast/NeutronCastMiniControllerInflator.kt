package com.ralleria.android.neutron.modulesapi.chromecast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Adds the cast mini controller (the bar of the video being cast) to a screen.
 */
interface NeutronCastMiniControllerInflator {
    fun inflate(fragment: Fragment)

    fun inflate(activity: FragmentActivity)

    fun showProgress()
}
