package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;

/** A value that tells its consumers when it is set. */
public interface StickySignal<T> {
    Signal notify(Consumer<T> consumer);

    /** Registers the consumer; when sticky, it also gets the current value at once. */
    Signal notify(boolean sticky, Consumer<T> consumer);

    /** The current value. */
    T get();
}
