/*
 * Reads and writes Cobranding with Moshi by hand. Each key is matched against a fixed options
 * table, unknown keys are skipped, and the name is checked after the whole object has been read.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes [Cobranding] as `{"name": ..., "logoUrl": ...}`; a missing name fails. */
class CobrandingJsonAdapter(moshi: Moshi) : JsonAdapter<Cobranding>() {
    /**
     * The order here gives the indexes used in fromJson: 0 is name and 1 is logoUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "logoUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun fromJson(reader: JsonReader): Cobranding {
        var name: String? = null
        var logoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for name throws at once. A later duplicate key overwrites
                // an earlier one.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // nullSafe lets logoUrl be a JSON null.
                1 -> logoUrl = stringAdapter.nullSafe().fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value of an unknown key keeps the reader
                    // aligned. For example, {"name":"X","extra":1} gives Cobranding("X", null).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check covers the case where the name key never appeared at all.
        return Cobranding(name ?: throw Util.missingProperty("name", "name", reader), logoUrl)
    }

    override fun toJson(writer: JsonWriter, value: Cobranding?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("logoUrl")
        // A null logoUrl is written as a JSON null, which Moshi's writer drops unless it
        // serializes nulls.
        stringAdapter.nullSafe().toJson(writer, value.logoUrl)
        writer.endObject()
    }
}
