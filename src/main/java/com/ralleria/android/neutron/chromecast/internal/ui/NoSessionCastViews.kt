package com.ralleria.android.neutron.chromecast.internal.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler
import javax.inject.Inject

/**
 * The cast mini controller: it shows only during a cast session, and none can start on this host.
 */
class NeutronCastMiniControllerInflatorImpl @Inject constructor() : NeutronCastMiniControllerInflator {
    override fun inflate(fragment: Fragment) {}

    override fun inflate(activity: FragmentActivity) {}

    override fun showProgress() {}
}

/**
 * Shows cast errors as snackbars; with no cast session there are none to show.
 */
class SnackbarExceptionHandlerImpl @Inject constructor() : SnackbarExceptionHandler {
    override fun observe(castEventsViewModel: CastEventsViewModel) {}
}
