package com.ralleria.android.auth.internal.base.parsing.boundary

import okio.BufferedSource
import kotlin.reflect.KClass

/** Reads one type from JSON. */
interface JsonParser<T> {
    fun fromJson(source: BufferedSource): T

    /** Makes the parser of a type. */
    interface Factory {
        fun <T : Any> create(type: KClass<T>): JsonParser<T>
    }
}
