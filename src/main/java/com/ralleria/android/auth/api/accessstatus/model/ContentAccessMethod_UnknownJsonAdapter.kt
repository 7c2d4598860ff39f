/*
 * Converts JSON objects to and from ContentAccessMethod.Unknown values with Moshi. fromJson walks
 * the object once, matches each name against the options table and passes the value to a typed
 * delegate adapter held in a field. It gathers values in local variables and builds the object
 * only after endObject, so all six properties are required. toJson writes the same six names in a
 * fixed order through the same delegates. The delegates are resolved from the Moshi instance once,
 * when the adapter is constructed.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class ContentAccessMethod_UnknownJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentAccessMethod.Unknown>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on it:
     * "id" is 0 and "providerUserId" is 5. Reordering the names without renumbering the branches
     * would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "providerCode",
            "authorizedResourceGroups", "droppable", "createdAt", "providerUserId")

    /**
     * One delegate serves all three string properties: id, providerCode and providerUserId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val setOfStringAdapter: JsonAdapter<Set<String>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "authorizedResourceGroups")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "droppable")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
            emptySet(), "createdAt")

    /**
     * Capacity 49 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 27
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ContentAccessMethod.Unknown").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentAccessMethod.Unknown {
        // Each local stays null until its name is read, which lets the build step tell a missing
        // property from a present one.
        var id: String? = null
        var providerCode: String? = null
        var authorizedResourceGroups: Set<String>? = null
        var droppable: Boolean? = null
        var createdAt: Instant? = null
        var providerUserId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins. If a
            // delegate returns null for a name that is present, unexpectedNull fails at once. A
            // name that never appears is caught only after the whole object is read.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> providerCode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("providerCode", "providerCode", reader)
                2 -> authorizedResourceGroups = setOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("authorizedResourceGroups",
								"authorizedResourceGroups", reader)
                3 -> droppable = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("droppable", "droppable", reader)
                4 -> createdAt = instantAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                5 -> providerUserId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("providerUserId", "providerUserId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because selectName leaves an unmatched name
                    // unconsumed. skipValue then discards the value, including any nested object
                    // or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is required here. Any local still null raises missingProperty with that
        // property's name before the constructor runs.
        return ContentAccessMethod.Unknown(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                providerCode = providerCode ?: throw Util.missingProperty("providerCode",
						"providerCode", reader),
                authorizedResourceGroups = authorizedResourceGroups ?:
                        throw Util.missingProperty("authorizedResourceGroups", "authorizedResourceGroups",
						reader),
                droppable = droppable ?: throw Util.missingProperty("droppable", "droppable", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                providerUserId = providerUserId ?:
                        throw Util.missingProperty("providerUserId", "providerUserId", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: ContentAccessMethod.Unknown?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are always written, in the same order as the options table, each through
        // the delegate that reads it.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("providerCode")
        stringAdapter.toJson(writer, value_.providerCode)
        writer.name("authorizedResourceGroups")
        setOfStringAdapter.toJson(writer, value_.authorizedResourceGroups)
        writer.name("droppable")
        booleanAdapter.toJson(writer, value_.droppable)
        writer.name("createdAt")
        instantAdapter.toJson(writer, value_.createdAt)
        writer.name("providerUserId")
        stringAdapter.toJson(writer, value_.providerUserId)
        writer.endObject()
    }
}
