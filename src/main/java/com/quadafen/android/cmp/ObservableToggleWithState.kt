/*
 * Wraps a StatefulTrackerToggle so its state can be observed. A BehaviorSubject is seeded with the
 * wrapped state at construction and gets the fresh state after each toggle call, while
 * getCurrentState reads the wrapped toggle directly.
 */
package com.quadafen.android.cmp

import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

/**
 * A stateful tracker toggle that is observable.
 */
internal class ObservableToggleWithState(
    private val statefulTrackerToggle: StatefulTrackerToggle
) : ObservableStatefulTrackerToggle {

    val currentStateSubject: BehaviorSubject<State> = BehaviorSubject.create<State>()

    init {
        currentStateSubject.onNext(statefulTrackerToggle.getCurrentState())
    }

    override fun toggle(enable: Boolean): Boolean {
        val result = statefulTrackerToggle.toggle(enable)
        // State is re-read and emitted after every call, whatever toggle returned.
        currentStateSubject.onNext(statefulTrackerToggle.getCurrentState())
        return result
    }

    override fun getCurrentState(): State = statefulTrackerToggle.getCurrentState()

    override fun subscribe(observer: Observer<in State>) {
        currentStateSubject.subscribe(observer)
    }
}
