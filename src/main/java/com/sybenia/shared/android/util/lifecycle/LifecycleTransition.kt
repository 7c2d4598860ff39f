package com.sybenia.shared.android.util.lifecycle

import io.reactivex.Observable

/** The events that move a lifecycle from one [State] to the next. */
enum class LifecycleTransition {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}

object LifecycleTransitions {

    /**
     * The events, in order, that lead from [a] to [b]: up through create, start and resume, or down
     * through pause, stop and destroy. INITIALIZED to DESTROYED gives none.
     */
    fun fromStateAtoB(a: State, b: State): Observable<LifecycleTransition> {
        val states = State.values()
        val events = if (b > a) {
            states.filter { it > a && it <= b }.mapNotNull { it.enteredBy() }
        } else {
            states.filter { it <= a && it > b }.reversed().mapNotNull { it.leftBy() }
        }
        return Observable.fromIterable(events)
    }

    private fun State.enteredBy() = when (this) {
        State.CREATED -> LifecycleTransition.ON_CREATE
        State.STARTED -> LifecycleTransition.ON_START
        State.RESUMED -> LifecycleTransition.ON_RESUME
        else -> null
    }

    private fun State.leftBy() = when (this) {
        State.RESUMED -> LifecycleTransition.ON_PAUSE
        State.STARTED -> LifecycleTransition.ON_STOP
        State.CREATED -> LifecycleTransition.ON_DESTROY
        else -> null
    }
}
