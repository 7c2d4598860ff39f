/*
 * Converts ContentAccessMethod.Mvpd values to and from JSON objects through Moshi delegates that
 * are obtained once in the constructor. fromJson reads the seven keys in any order, skips unknown
 * ones and then requires all of them. This type has no optional property, so a missing or null
 * cobranding fails just like a missing id. toJson writes the seven keys in the same order as
 * options.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class ContentAccessMethod_MvpdJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAccessMethod.Mvpd>() {
    /**
     * selectName maps these names to 0 through 6 in this order, matching the when branches below;
     * "cobranding" is 6, and any name not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "providerCode",
        "authorizedResourceGroups",
        "droppable",
        "createdAt",
        "providerUserId",
        "cobranding"
    )

    /**
     * Shared by id, providerCode and providerUserId; the "id" argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Repeated strings in the JSON array collapse into one set element, so toJson can write fewer
     * elements than were read.
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableSet::class.java,
                String::class.java
            ), emptySet(), "authorizedResourceGroups"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "droppable")

    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter(Instant::class.java, emptySet(), "createdAt")

    /**
     * How the nested Cobranding object is encoded depends entirely on the adapter this Moshi
     * instance returns for that type.
     */
    private val cobrandingAdapter: JsonAdapter<Cobranding> =
        moshi.adapter(Cobranding::class.java, emptySet(), "cobranding")

    override fun toString(): String {
        // 46 = 21 characters for the prefix, 24 for "ContentAccessMethod.Mvpd" and 1 for the
        // closing parenthesis.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("ContentAccessMethod.Mvpd").append(')')
        return sb.toString()
    }

    /**
     * All seven properties are required. A key that holds JSON null throws inside the loop, so a
     * null local after the loop means its key was absent. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ContentAccessMethod.Mvpd {
        var id: String? = null
        var providerCode: String? = null
        var authorizedResourceGroups: Set<String>? = null
        var droppable: Boolean? = null
        var createdAt: Instant? = null
        var providerUserId: String? = null
        var cobranding: Cobranding? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested content included, so reading
                    // continues at the next key.
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Util.unexpectedNull reports the property together with the reader's current
                    // path; each required branch repeats this guard.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    providerCode = stringAdapter.fromJson(reader)
                    if (providerCode == null) {
                        throw Util.unexpectedNull(
                            "providerCode", "providerCode",
                            reader
                        )
                    }
                }

                2 -> {
                    authorizedResourceGroups = setOfStringAdapter.fromJson(reader)
                    if (authorizedResourceGroups == null) {
                        throw Util.unexpectedNull(
                            "authorizedResourceGroups", "authorizedResourceGroups",
                            reader
                        )
                    }
                }

                3 -> {
                    droppable = booleanAdapter.fromJson(reader)
                    if (droppable == null) {
                        throw Util.unexpectedNull("droppable", "droppable", reader)
                    }
                }

                4 -> {
                    createdAt = instantAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }

                5 -> {
                    providerUserId = stringAdapter.fromJson(reader)
                    if (providerUserId == null) {
                        throw Util.unexpectedNull(
                            "providerUserId", "providerUserId",
                            reader
                        )
                    }
                }

                6 -> {
                    // The delegate reads the entire nested object before the loop moves to the
                    // next key.
                    cobranding = cobrandingAdapter.fromJson(reader)
                    if (cobranding == null) {
                        throw Util.unexpectedNull("cobranding", "cobranding", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so an object that lacks both createdAt and
        // cobranding reports createdAt.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (providerCode == null) {
            throw Util.missingProperty("providerCode", "providerCode", reader)
        }
        if (authorizedResourceGroups == null) {
            throw Util.missingProperty(
                "authorizedResourceGroups", "authorizedResourceGroups",
                reader
            )
        }
        if (droppable == null) {
            throw Util.missingProperty("droppable", "droppable", reader)
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
        }
        if (providerUserId == null) {
            throw Util.missingProperty("providerUserId", "providerUserId", reader)
        }
        if (cobranding == null) {
            throw Util.missingProperty("cobranding", "cobranding", reader)
        }
        // Arguments are matched to the Mvpd constructor by position, so this order must follow its
        // parameter list.
        return ContentAccessMethod.Mvpd(
            id,
            providerCode,
            authorizedResourceGroups,
            droppable,
            createdAt,
            providerUserId,
            cobranding
        )
    }

    /**
     * Every property is non-null at this point, so all seven keys are always written, each through
     * the delegate that fromJson uses for the same key.
     */
    override fun toJson(writer: JsonWriter, value_: ContentAccessMethod.Mvpd?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("cobranding")
        cobrandingAdapter.toJson(writer, value_.cobranding)
        writer.endObject()
    }
}
