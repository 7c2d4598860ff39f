package com.quadafen.functional;

/** Maps two values to another. */
public interface Function2<T1, T2, R> {
    R apply(T1 first, T2 second);
}
