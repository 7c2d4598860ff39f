package com.ralleria.android.neutron.modulesapi.connectivitymanager

import io.reactivex.Observable

/** Tells when the device's network connection comes and goes. */
interface NeutronConnectivityManager {
    fun getConnectivityChanges(): Observable<ConnectivityChangeEvent>
}
