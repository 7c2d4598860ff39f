package com.ralleria.android.neutron.commons.featureflags

/** The feature flags as the debug settings list them. */
interface FeatureFlagsDebugDataProvider {
    val featureFlagsDebugData: List<FeatureFlagDebugData>
}
