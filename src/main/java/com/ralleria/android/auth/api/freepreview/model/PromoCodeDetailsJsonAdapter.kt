/*
 * Converts PromoCodeDetails to and from JSON with Moshi. The String, Platform and Instant field
 * adapters are looked up once, at construction. fromJson matches each key by index against
 * options, collects the four values into nullable locals, and then builds the object. toJson
 * writes the same four keys in the same order. All four properties are required and must be
 * non-null when read.
 */
package com.ralleria.android.auth.api.freepreview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant
import java.util.Objects

internal class PromoCodeDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCodeDetails>() {
    /**
     * The index order here is what the when branches in fromJson match on, so any reordering of
     * these names must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "displayName",
            "accountCreationPlatformCode",
            "startDate",
            "endDate"
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "displayName"
    )
    private val platformAdapter: JsonAdapter<PromoCodeDetails.Platform> =
        moshi.adapter<PromoCodeDetails.Platform>(
            PromoCodeDetails.Platform::class.java,
            emptySet(),
            "accountCreationPlatformCode"
        )

    /**
     * A single Instant adapter serves both startDate and endDate.
     */
    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter<Instant>(Instant::class.java, emptySet(), "startDate")

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("PromoCodeDetails").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PromoCodeDetails? {
        reader.beginObject()
        var displayName: String? = null
        var accountCreationPlatformCode: PromoCodeDetails.Platform? = null
        var startDate: Instant? = null
        var endDate: Instant? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options and leaves that name unread,
            // so the name and its value are both skipped and unknown fields are tolerated.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once through unexpectedNull, instead of leaving
                // the local null.
                0 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "displayName", reader)

                1 -> accountCreationPlatformCode = platformAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "accountCreationPlatformCode",
                        "accountCreationPlatformCode",
                        reader
                    )

                2 -> startDate = instantAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)

                3 -> endDate = instantAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()
        // A key missing from the object leaves its local null, which throws missingProperty here.
        // Arguments are checked in the order written, so JSON holding only displayName fails on
        // accountCreationPlatformCode.
        return PromoCodeDetails(
            displayName = displayName
                ?: throw Util.missingProperty("displayName", "displayName", reader),
            accountCreationPlatformCode = accountCreationPlatformCode
                ?: throw Util.missingProperty(
                    "accountCreationPlatformCode",
                    "accountCreationPlatformCode",
                    reader
                ),
            startDate = startDate
                ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate
                ?: throw Util.missingProperty("endDate", "endDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoCodeDetails?) {
        // A null value is rejected up front, so writing nullable values requires wrapping this
        // adapter with nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("displayName")
        stringAdapter.toJson(writer, value!!.displayName)
        writer.name("accountCreationPlatformCode")
        platformAdapter.toJson(writer, value.accountCreationPlatformCode)
        writer.name("startDate")
        instantAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        instantAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }
}
