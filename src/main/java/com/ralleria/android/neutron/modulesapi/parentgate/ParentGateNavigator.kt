package com.ralleria.android.neutron.modulesapi.parentgate

/** Opens the parent gate, which continues with the given auth flow once passed. */
interface ParentGateNavigator {
    fun showParentGate(authFlowData: AuthFlowData)
}
