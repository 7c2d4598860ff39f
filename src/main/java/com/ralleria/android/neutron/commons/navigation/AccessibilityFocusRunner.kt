package com.ralleria.android.neutron.commons.navigation

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/** Moves the accessibility focus, once [view] is laid out, to the view that [target] gives (none: no move). */
class AccessibilityFocusRunner(view: View, target: () -> View?) {
    init {
        view.post { target()?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) }
    }
}
