/*
 * Gives Moshi a polymorphic adapter for ContentAccessMethod. Reading parses the whole object into
 * a plain value, picks the subtype from its "type" string, then decodes that same value with the
 * subtype's own adapter. Writing goes the other way: it encodes with the subtype's adapter and
 * puts the "type" key back. Both subtype adapters come from the same Moshi instance.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethodType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads a [ContentAccessMethod] as the subtype that its "type" field names (an unknown or missing
 * type reads as [ContentAccessMethod.Unknown]) and writes the subtype's fields with that "type".
 */
class ContentAccessMethodJsonAdapterFactory : JsonAdapter.Factory {

    /**
     * Claims only the bare ContentAccessMethod type with no qualifier annotations. For subtypes
     * such as Mvpd it returns null, so Moshi uses their usual adapters and the inner lookups don't
     * loop back here.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && Types.getRawType(type) == ContentAccessMethod::class.java) {
            ContentAccessMethodJsonAdapter(moshi)
        } else {
            null
        }

    private class ContentAccessMethodJsonAdapter(private val moshi: Moshi) : JsonAdapter<ContentAccessMethod>() {

        override fun fromJson(reader: JsonReader): ContentAccessMethod? {
            val value = reader.readJsonValue() ?: return null
            val type = (value as? Map<*, *>)?.get(TYPE_KEY) as? String
            // The match is on the exact enum name, so a lower-case value or a non-string "type"
            // falls back to UNKNOWN; for example {"type":"SSO"} reads as Sso.
            val subtype = ContentAccessMethodType.values().firstOrNull { it.name == type } ?: ContentAccessMethodType.UNKNOWN
            return moshi.adapter(subtype.toClass()).fromJsonValue(value)
        }

        override fun toJson(writer: JsonWriter, value: ContentAccessMethod?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            @Suppress("UNCHECKED_CAST")
            val adapter = moshi.adapter(value.type.toClass()) as JsonAdapter<ContentAccessMethod>
            val fields = adapter.toJsonValue(value) as Map<*, *>
            // The subtype's fields come back as a map and the type pair is added last, so it
            // replaces any "type" entry the subtype itself wrote.
            moshi.adapter(Any::class.java).toJson(writer, fields + (TYPE_KEY to value.type.name))
        }

        private fun ContentAccessMethodType.toClass(): Class<out ContentAccessMethod> = when (this) {
            ContentAccessMethodType.IN_APP_PURCHASE -> ContentAccessMethod.InAppPurchase::class.java
            ContentAccessMethodType.MVPD -> ContentAccessMethod.Mvpd::class.java
            ContentAccessMethodType.SOCIAL -> ContentAccessMethod.Social::class.java
            ContentAccessMethodType.SSO -> ContentAccessMethod.Sso::class.java
            // FREE_PREVIEW has no subtype of its own here and maps to Unknown.
            ContentAccessMethodType.FREE_PREVIEW, ContentAccessMethodType.UNKNOWN -> ContentAccessMethod.Unknown::class.java
        }
    }

    private companion object {
        const val TYPE_KEY = "type"
    }
}
