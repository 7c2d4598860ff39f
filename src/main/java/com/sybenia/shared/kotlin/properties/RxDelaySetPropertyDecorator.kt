/*
 * Wraps a delegated property so writes for which onlyIf holds reach the delegate after the
 * timeout, and other writes reach it at once. Each assignment goes into one subject, which is
 * sampled by a merged stream of immediate and delayed signals; a sampled event is written to the
 * delegate on the given scheduler. Reads go straight to the delegate.
 */
package com.sybenia.shared.kotlin.properties

import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delay setting value of [ReadWriteProperty] for given time interval when [onlyIf] holds for the value,
 * otherwise set it without delay.
 */
internal class RxDelaySetPropertyDecorator<ThisRef, Value>(
    val decorated: ReadWriteProperty<@UnsafeVariance ThisRef, Value>,
    timeout: Long,
    unit: TimeUnit,
    setValueOn: Scheduler,
    val onlyIf: (Value) -> Boolean
) : ReadWriteProperty<ThisRef, Value> {

    private val subject: PublishSubject<PropertyEvent<ThisRef, Value>> = PublishSubject.create()
    private val immediateNotifications: PublishSubject<Unit> = PublishSubject.create()
    private val delayedNotifications: PublishSubject<Unit> = PublishSubject.create()

    init {
        // Signals from delayedNotifications arrive timeout later; immediate ones arrive at once.
        val scheduler = immediateNotifications.mergeWith(delayedNotifications.delay(timeout, unit))
        // Sampling emits the latest event only if a new one arrived since the last sample, so a
        // stale delayed signal writes nothing: a delayed set of A then an immediate set of B
        // writes B, and the later delayed signal writes nothing.
        subject.sample(scheduler)
            .observeOn(setValueOn)
            .subscribe { (thisRef, property, value) ->
                decorated.setValue(thisRef, property, value)
            }
    }

    override fun getValue(thisRef: ThisRef, property: KProperty<*>): Value = decorated.getValue(thisRef, property)

    override fun setValue(thisRef: ThisRef, property: KProperty<*>, value: Value) {
        // The event must be pushed before the signal, so the sample triggered next sees this
        // value.
        subject.onNext(PropertyEvent(thisRef, property, value))
        (if (onlyIf(value)) delayedNotifications else immediateNotifications).onNext(Unit)
    }
}
