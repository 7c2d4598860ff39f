/*
 * Contract for a still-watching prompt: callers watch overlay state changes, start an inactivity
 * countdown whose Disposable they own, and can disable or reset it.
 */
package com.ralleria.android.neutron.modulesapi.player.stillwatching

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface StillWatchingPrompt {

    val stillWatchingOverlayStateChanges: Observable<StillWatchingOverlayState>

    fun startUserInactivityCountdown(): Disposable

    fun disable()

    fun resetState()
}
