package com.ralleria.android.neutron.modulesapi.deviceconcurrency

/** Whether the app lets the user see and manage the devices streaming on the account. */
interface DeviceConcurrencyConfigProvider {
    val deviceManagementEnabled: Boolean
}
