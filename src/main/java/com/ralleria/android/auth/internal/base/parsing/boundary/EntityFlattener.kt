package com.ralleria.android.auth.internal.base.parsing.boundary

import kotlin.reflect.KClass

/**
 * Turns an entity into a string and back, for storing it.
 */
interface EntityFlattener<T : Any> {
    fun toString(entity: T): String
    fun fromString(value: String): T

    interface Factory {
        fun <T : Any> create(type: KClass<T>): EntityFlattener<T>
    }
}
