/*
 * Holds the touch exploration state as an immutable AccessibilityData value, with equality based
 * on that single field.
 */
package com.ralleria.android.neutron.commons.context.accessibility

import com.ralleria.android.neutron.modulesapi.context.accessibility.AccessibilityData
import com.ralleria.android.neutron.modulesapi.context.accessibility.TouchExplorationEnabled

data class AccessibilityDataImpl(
    override val touchExplorationEnabled: TouchExplorationEnabled
) : AccessibilityData
