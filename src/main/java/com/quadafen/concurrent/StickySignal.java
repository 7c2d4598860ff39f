package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;

/** A value that tells its consumers when it is set. */
public interface StickySignal<T> {
    Signal notify(Consumer<T> consumer);
}
