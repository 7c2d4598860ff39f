package com.ralleria.android.neutron.commons.featureflags

/** Stores a flag's override given under its adb key. */
interface FeatureFlagAdbUpdater {
    fun updateFlag(adbKey: String?, value: Boolean)
}
