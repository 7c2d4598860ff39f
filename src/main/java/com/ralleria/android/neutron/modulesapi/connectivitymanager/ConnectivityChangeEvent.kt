package com.ralleria.android.neutron.modulesapi.connectivitymanager

/** A change of the network connection. */
data class ConnectivityChangeEvent(val isConnected: Boolean)
