package com.sybenia.android.neutron.deviceconcurrency.internal

import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyConfigProvider
import javax.inject.Inject

/** Devices stream on an account, so they can be managed wherever the account flow is on. */
class DeviceConcurrencyConfigProviderImpl @Inject constructor(
    private val authRoadblockConfigValueProvider: AuthRoadblockConfigValueProvider
) : DeviceConcurrencyConfigProvider {
    override val deviceManagementEnabled: Boolean
        get() = authRoadblockConfigValueProvider.accountFlowEnabled
}
