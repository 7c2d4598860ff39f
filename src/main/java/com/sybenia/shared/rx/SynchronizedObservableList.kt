/*
 * Keeps a mutable list behind its own monitor and pushes a fresh copy into a BehaviorSubject after
 * every change, so a new subscriber gets the latest snapshot first, and readers never hold the
 * live list.
 */
package com.sybenia.shared.rx

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** A list safe to change from any thread; [items] emits a snapshot after each change. */
class SynchronizedObservableList<T> {
    private val list = mutableListOf<T>()
    private val subject = BehaviorSubject.createDefault<List<T>>(emptyList())

    val items: Observable<List<T>> get() = subject.hide()

    val currentValue: List<T> get() = synchronized(list) { list.toList() }

    fun add(item: T) = change { list.add(item) }

    fun remove(item: T) = change { list.remove(item) }

    operator fun plusAssign(item: T) = add(item)

    operator fun plusAssign(items: List<T>) = change { list.addAll(items) }

    /**
     * Emitting inside the lock keeps snapshots in the same order as the changes; a remove of an
     * absent item still emits an unchanged copy.
     */
    private fun change(block: () -> Unit) {
        synchronized(list) {
            block()
            subject.onNext(list.toList())
        }
    }
}
