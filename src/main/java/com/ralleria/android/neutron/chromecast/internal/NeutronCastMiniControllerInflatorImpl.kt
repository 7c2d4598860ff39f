package com.ralleria.android.neutron.chromecast.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import javax.inject.Inject

/**
 * The cast mini controller. Casting needs Play services' Cast framework, which this build does not
 * have, so no cast session starts and no screen gets a mini controller.
 */
class NeutronCastMiniControllerInflatorImpl @Inject constructor() : NeutronCastMiniControllerInflator {
    override fun inflate(activity: FragmentActivity) = Unit
    override fun inflate(fragment: Fragment) = Unit
    override fun showProgress() = Unit
}
