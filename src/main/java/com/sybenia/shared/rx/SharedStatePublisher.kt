package com.sybenia.shared.rx

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** Holds a state shared between parts of a screen; [observable] replays the latest one to each subscriber. */
open class SharedStatePublisher<T : Any>(initialState: T) {
    private val subject = BehaviorSubject.createDefault(initialState)

    val observable: Observable<T> get() = subject.hide()

    protected fun updateSharedState(newState: T) = subject.onNext(newState)

    protected fun propagateOnError(throwable: Throwable) = subject.onError(throwable)

    protected fun propagateOnComplete() = subject.onComplete()
}
