@file:JvmName("AccessibilityBindingAdaptersKt")

package com.sybenia.shared.android.databinding.adapters

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/**
 * Names what a click (and, when given, a long click) does, as screen readers announce it:
 * "double tap to [clickLabel]".
 */
@androidx.databinding.BindingAdapter("accessibilityClickLabel", "accessibilityLongClickLabel", requireAll = false)
fun View._setAccessibilityActionClickLabel(clickLabel: String?, longClickLabel: String?) {
    ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_CLICK, clickLabel, null)
    if (longClickLabel != null) {
        ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_LONG_CLICK, longClickLabel, null)
    }
}

/** Tells screen readers whether the view can be checked, and whether it is. */
@androidx.databinding.BindingAdapter("accessibilityCheckable", "accessibilityChecked", requireAll = false)
fun View.setAccessibilityActionCheckLabel(checkable: Boolean, checked: Boolean) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isCheckable = checkable
            info.isChecked = checkable && checked
        }
    })
}
