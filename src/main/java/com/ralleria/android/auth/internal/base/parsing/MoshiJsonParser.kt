/*
 * Reads one value of a type from a buffered JSON source, using a Moshi adapter made by the
 * Factory.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import okio.BufferedSource
import kotlin.reflect.KClass

/** A [JsonParser] over a Moshi adapter; an empty or null document is an error. */
internal class MoshiJsonParser<T>(private val adapter: JsonAdapter<T>) : JsonParser<T> {

    /**
     * Moshi gives null for a JSON null literal. That case becomes a JsonDataException, so the
     * returned value is never null.
     */
    override fun fromJson(source: BufferedSource): T =
        adapter.fromJson(source) ?: throw JsonDataException("Null JSON document")

    class Factory(private val moshi: Moshi) : JsonParser.Factory {
        override fun <T : Any> create(type: KClass<T>): JsonParser<T> = MoshiJsonParser(moshi.adapter(type.java))
    }
}
