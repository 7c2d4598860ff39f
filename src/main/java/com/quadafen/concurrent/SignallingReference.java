/*
 * Holds one volatile value and, on each set, passes the new value to every registered consumer in
 * the order they were registered. A sticky registration also gets the current value at once. A
 * consumer registered twice gets each value twice.
 */
package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;

import java.util.concurrent.CopyOnWriteArrayList;

/** A value holder that hands each value it is set to on to its registered consumers. */
public final class SignallingReference<T> implements StickySignal<T> {

    private final CopyOnWriteArrayList<Consumer<T>> consumers = new CopyOnWriteArrayList<>();
    private volatile T value;

    public SignallingReference(T initialValue) {
        value = initialValue;
    }

    @Override
    public T get() {
        return value;
    }

    public void set(T newValue) {
        value = newValue;
        // The loop walks a snapshot of the list, so a consumer added while this loop runs misses
        // this value.
        for (Consumer<T> consumer : consumers) {
            consumer.accept(newValue);
        }
    }

    @Override
    public Signal notify(Consumer<T> consumer) {
        return notify(false, consumer);
    }

    @Override
    public Signal notify(boolean sticky, Consumer<T> consumer) {
        consumers.add(consumer);
        if (sticky) {
            consumer.accept(value);
        }
        return new Signal() {
        };
    }
}
