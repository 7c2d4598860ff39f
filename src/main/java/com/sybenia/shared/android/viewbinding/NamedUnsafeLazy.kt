package com.sybenia.shared.android.viewbinding

import kotlin.reflect.KProperty

/**
 * A property delegate whose value is made at first read by [initializer], which is given the
 * property's name; not thread-safe. [reset] makes the next read build it again.
 */
class NamedUnsafeLazy<T>(private val initializer: (NamedUnsafeLazy<*>, String) -> T) {
    private var initialized = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!initialized) {
            value = initializer(this, property.name)
            initialized = true
        }
        return value as T
    }

    fun reset() {
        initialized = false
        value = null
    }
}

fun <T> namedUnsafeLazy(initializer: (NamedUnsafeLazy<*>, String) -> T): NamedUnsafeLazy<T> =
    NamedUnsafeLazy(initializer)
