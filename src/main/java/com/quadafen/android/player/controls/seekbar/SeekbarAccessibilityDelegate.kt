package com.quadafen.android.player.controls.seekbar

import android.view.View
import android.view.accessibility.AccessibilityEvent

/** The seek bar's accessibility delegate: it sends the events that [accessibility] lets go out. */
internal class SeekbarAccessibilityDelegate(private val accessibility: SeekbarAccessibilityImpl) : View.AccessibilityDelegate() {

    fun setShouldTriggerTalkback(shouldTriggerTalkback: Boolean) {
        accessibility.shouldTriggerTalkback = shouldTriggerTalkback
    }

    override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent) {
        if (accessibility.isSent(event)) super.sendAccessibilityEventUnchecked(host, event)
    }
}
