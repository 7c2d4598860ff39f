@file:JvmName("ObservableLifecycleKt")

package com.sybenia.shared.android.util.lifecycle

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Converts an observable of type [T] to an observable
 * of type tuple of (old, new) emissions. Only diffs will
 * produce the stream of values.
 *
 * For example the input [first, first, then second ]
 * will get converted to the output of [(first, second) ].
 */
fun <T> Observable<T>.delta(): Observable<Pair<T, T>> =
    zipWith(skip(1), BiFunction<T, T, Pair<T, T>> { a, b -> Pair(a, b) })
        .filter { (a, b) -> a != b }
