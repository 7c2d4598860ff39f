package com.ralleria.android.neutron.commons.featureflags

/** Sets a feature flag's debug override by its adb key (from a debug broadcast). */
interface FeatureFlagAdbUpdater {
    fun updateFlag(adbKey: String?, value: Boolean)
}
