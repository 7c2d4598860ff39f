package com.ralleria.android.neutron.modulesapi.chromecast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Puts the cast mini controller on a screen, and shows its progress while a cast starts. */
interface NeutronCastMiniControllerInflator {
    fun inflate(activity: FragmentActivity)
    fun inflate(fragment: Fragment)
    fun showProgress()
}
