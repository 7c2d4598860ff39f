package com.sybenia.shared.core

/** A lazy value for one thread (the main one): no locking. */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
