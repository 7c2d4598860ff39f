package com.ralleria.android.neutron.modulesapi.adjust

/** The flavour's Adjust setup: its app token and which device ids the app may send. */
data class AdjustClientConfig(
    val appToken: String,
    val sendGoogleAdIdEnabled: Boolean = false,
    val sendAdjustIdEnabled: Boolean = false
)
