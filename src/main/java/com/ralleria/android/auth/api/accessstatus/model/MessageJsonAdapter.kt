/*
 * Converts JSON objects to and from Message with Moshi, whose two properties, id and contentUrl,
 * are both required strings. fromJson collects them through one shared string delegate, skips
 * unknown names and builds the Message only after the whole object is read. toJson writes the two
 * names back in the same order.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "contentUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * 29 is 21 characters for the prefix, 7 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Message").append(')')
    }

    override fun fromJson(reader: JsonReader): Message {
        var id: String? = null
        var contentUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is id and 1 is contentUrl, matching the options order. A later duplicate
            // name replaces the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> contentUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contentUrl", "contentUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing name is reported only here, after endObject, whereas a present name with a
        // null value already failed inside the loop.
        return Message(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                contentUrl = contentUrl ?: throw Util.missingProperty("contentUrl", "contentUrl",
						reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("contentUrl")
        stringAdapter.toJson(writer, value_.contentUrl)
        writer.endObject()
    }
}
