package com.ralleria.android.neutron.modulesapi.context.accessibility

/** The accessibility state of the app's context. */
interface AccessibilityData {
    val touchExplorationEnabled: TouchExplorationEnabled
}

/** Whether touch exploration (a screen reader) is on. */
data class TouchExplorationEnabled(val enabled: Boolean)
