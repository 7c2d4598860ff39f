package com.quadafen.android.player.controls.seekbar

import android.view.accessibility.AccessibilityEvent

/** On a Fire TV a seek is announced (its scroll event sent) only while the talkback trigger is on. */
internal class SeekbarAccessibilityImpl(private val isFireTv: Boolean) {
    var shouldTriggerTalkback = false

    fun isSent(event: AccessibilityEvent): Boolean =
        !isFireTv || event.eventType != AccessibilityEvent.TYPE_VIEW_SCROLLED || shouldTriggerTalkback
}
