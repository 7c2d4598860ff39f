package com.quadafen.util

/** Hands out the current value of a property when asked (null when it has none). */
fun interface PropertyProvider<T> {

    fun get(): T?

    companion object {
        /** Has no value. */
        @JvmField
        val EMPTY: PropertyProvider<Nothing> = PropertyProvider { null }
    }
}
