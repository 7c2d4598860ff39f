package com.ralleria.android.neutron.modulesapi.parentgate

/** The flavour's parent gate: whether it guards the auth flow and plays its sound cue. */
interface ParentGateConfig {
    val parentGateSoundEnabled: Boolean

    fun getParentGateEnabledForAuth(): Boolean
}
