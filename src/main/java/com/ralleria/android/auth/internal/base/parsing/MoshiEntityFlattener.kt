/*
 * Wraps one Moshi adapter per entity class, so an entity can be turned into a JSON string and
 * parsed back. The Factory builds each adapter from one shared Moshi.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlin.reflect.KClass

/**
 * Flattens an entity to JSON with Moshi.
 */
internal class MoshiEntityFlattener<T : Any>(private val adapter: JsonAdapter<T>) : EntityFlattener<T> {

    override fun toString(entity: T): String = adapter.toJson(entity)

    /**
     * A literal JSON null decodes to null and is rejected with a JsonDataException that quotes the
     * input.
     */
    override fun fromString(value: String): T =
        adapter.fromJson(value) ?: throw JsonDataException("No entity in \"$value\"")

    class Factory(private val moshi: Moshi) : EntityFlattener.Factory {
        override fun <T : Any> create(type: KClass<T>): EntityFlattener<T> =
            MoshiEntityFlattener(moshi.adapter(type.java))
    }
}
