package com.ralleria.android.neutron.commons

/** A holder of feature flags; its build type decides whether a debug override applies (see getFeatureFlag). */
interface FeatureFlagHolder {
    val appLocalConfig: AppLocalConfig
}
