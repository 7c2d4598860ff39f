/*
 * Resolves a Boolean feature flag from up to three candidates, in the order debug override, value,
 * fallback, and also offers that resolution as a read-only property delegate.
 */
package com.ralleria.android.neutron.commons

import kotlin.properties.ReadOnlyProperty

fun FeatureFlagHolder.getFeatureFlag(
    value: Boolean?,
    fallbackValue: Boolean? = null,
    debugOverwriteValue: Boolean? = null
): Boolean {
    // The override wins only when appLocalConfig.isDebug is true. For example, value=false with
    // override=true gives true in debug and false otherwise.
    return if (appLocalConfig.isDebug && debugOverwriteValue != null) {
        debugOverwriteValue
    } else if (value != null) {
        value
    } else {
        fallbackValue ?: throw IllegalStateException("All feature flag values can't be null")
    }
}

fun FeatureFlagHolder.featureFlag(
    value: Boolean?,
    fallbackValue: Boolean? = null,
    debugOverwriteValue: Boolean? = null
): ReadOnlyProperty<Any, Boolean> {
    // Resolution runs again on every property read.
    return ReadOnlyProperty { _, _ ->
        getFeatureFlag(value, fallbackValue, debugOverwriteValue)
    }
}
