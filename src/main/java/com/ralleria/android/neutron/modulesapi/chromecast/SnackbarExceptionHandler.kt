package com.ralleria.android.neutron.modulesapi.chromecast

/**
 * Shows the cast errors of [CastEventsViewModel] as snackbars.
 */
interface SnackbarExceptionHandler {
    fun observe(castEventsViewModel: CastEventsViewModel)
}
