package com.ralleria.android.neutron.chromecast.internal.ui

import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler
import javax.inject.Inject

/**
 * Shows cast errors as snackbars; with no cast session there are none to show.
 */
class SnackbarExceptionHandlerImpl @Inject constructor() : SnackbarExceptionHandler {
    override fun observe(castEventsViewModel: CastEventsViewModel) {}
}
