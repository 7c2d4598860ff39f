/*
 * Answers whether a given feature flag is currently enabled.
 */
package com.ralleria.android.neutron.commons.featureflags

interface FeatureFlagValueProvider {
    fun isEnabled(featureFlag: FeatureFlag): Boolean
}
