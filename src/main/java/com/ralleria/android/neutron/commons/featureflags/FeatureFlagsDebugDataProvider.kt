package com.ralleria.android.neutron.commons.featureflags

/** The flags' debug overrides, one per flag. */
interface FeatureFlagsDebugDataProvider {
    val featureFlagsDebugData: List<FeatureFlagDebugData>
}
