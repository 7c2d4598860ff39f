package com.ralleria.android.neutron.modulesapi.deeplink

/** The activity that opens the app's deep links. */
interface DeeplinkActivityProvider {
    val deeplinkActivity: Class<*>
}
