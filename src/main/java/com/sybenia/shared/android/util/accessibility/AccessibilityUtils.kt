/*
 * Reads from the app context's accessibility manager at each call whether touch exploration is on;
 * nothing is cached or observed.
 */
package com.sybenia.shared.android.util.accessibility

import android.content.Context
import com.sybenia.shared.android.ktx.accessibilityManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Tells whether a screen reader is in use. */
class AccessibilityUtils @Inject constructor(@ApplicationContext private val context: Context) {
    fun isScreenReaderActive(): Boolean = context.accessibilityManager.isTouchExplorationEnabled
}
