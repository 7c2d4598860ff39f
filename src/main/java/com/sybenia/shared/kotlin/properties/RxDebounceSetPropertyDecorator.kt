/*
 * Wraps a delegated property so writes are debounced: each assignment is pushed into a subject,
 * and only the last value that stays unchanged for the timeout is written to the wrapped delegate
 * on the given scheduler. Reads go straight to the delegate, so they return the old value until
 * the debounced write lands.
 */
package com.sybenia.shared.kotlin.properties

import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delay setting value of [ReadWriteProperty] when there is no new value assigned for given time interval.
 */
internal class RxDebounceSetPropertyDecorator<ThisRef, Value>(
    val decorated: ReadWriteProperty<@UnsafeVariance ThisRef, Value>,
    timeout: Long,
    unit: TimeUnit,
    setValueOn: Scheduler
) : ReadWriteProperty<ThisRef, Value> {

    private val subject: BehaviorSubject<PropertyEvent<ThisRef, Value>> = BehaviorSubject.create()

    init {
        // A new assignment within the timeout discards the pending one; with a 300 ms timeout,
        // sets at 0 and 100 ms write only the second value at 400 ms.
        subject.debounce(timeout, unit)
            .observeOn(setValueOn)
            .subscribe { (thisRef, property, value) ->
                decorated.setValue(thisRef, property, value)
            }
    }

    override fun getValue(thisRef: ThisRef, property: KProperty<*>): Value = decorated.getValue(thisRef, property)

    override fun setValue(thisRef: ThisRef, property: KProperty<*>, value: Value) {
        // Only queues the value; the delegate is not updated here.
        subject.onNext(PropertyEvent(thisRef, property, value))
    }
}
