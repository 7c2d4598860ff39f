package com.ralleria.android.neutron.modulesapi.chromecast

/**
 * The activity's cast session events, which a screen shows (errors as snackbars).
 */
interface CastEventsViewModel
