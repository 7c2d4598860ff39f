package com.quadafen.functional;

/** Maps a value to another. */
public interface Function<T, R> {
    R apply(T value);
}
