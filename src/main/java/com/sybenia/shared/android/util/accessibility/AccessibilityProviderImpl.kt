package com.sybenia.shared.android.util.accessibility

import android.view.accessibility.AccessibilityManager
import io.reactivex.Observable

/** Follows whether a screen reader (touch exploration) is on. */
class AccessibilityProviderImpl(private val accessibilityManager: AccessibilityManager) {

    /** The current state at once, then each change, while subscribed. */
    val screenReaderEnabled: Observable<Boolean> = Observable.create { emitter ->
        val listener = AccessibilityManager.TouchExplorationStateChangeListener { emitter.onNext(it) }
        accessibilityManager.addTouchExplorationStateChangeListener(listener)
        emitter.setCancellable { accessibilityManager.removeTouchExplorationStateChangeListener(listener) }
        emitter.onNext(accessibilityManager.isTouchExplorationEnabled)
    }
}
