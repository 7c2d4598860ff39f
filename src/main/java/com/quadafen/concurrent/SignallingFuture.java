package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;

/** A result to come that tells its consumers when it is there. */
public interface SignallingFuture<T> {
    Signal notify(Consumer<T> consumer);
}
