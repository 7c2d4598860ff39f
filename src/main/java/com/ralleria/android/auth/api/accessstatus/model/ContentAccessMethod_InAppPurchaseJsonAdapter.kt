/*
 * Converts ContentAccessMethod.InAppPurchase values to and from JSON objects using Moshi. The
 * constructor asks the given Moshi for one delegate adapter per property type. Both fromJson and
 * toJson route every property through those delegates, so a change in how that Moshi instance
 * handles String, Set, Instant or SubscriptionDetailsPaymentStatus also changes this format.
 * fromJson reads keys in any order into local variables, then checks that the seven required
 * properties arrived before it builds the object. toJson writes all ten keys in a fixed order.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus
import org.threeten.bp.Instant

class ContentAccessMethod_InAppPurchaseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContentAccessMethod.InAppPurchase>() {
    /**
     * Names must stay in the same order as the when branches in fromJson. selectName returns the
     * position of the matched name, so "id" is 0 and "inBillingGracePeriod" is 9; any name not
     * listed returns -1. If a name is inserted or moved without renumbering the branches, values
     * land in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "providerCode",
        "authorizedResourceGroups",
        "droppable",
        "createdAt",
        "providerUserId",
        "productId",
        "onHold",
        "paymentStatus",
        "inBillingGracePeriod"
    )

    /**
     * One String delegate serves id, providerCode, providerUserId and productId; the "id" argument
     * only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A JSON array that repeats a string becomes a set holding that string once, so toJson can
     * write fewer elements than fromJson read.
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
     * javaObjectType requests the boxed Boolean type, so this delegate is for values that may be
     * null; onHold and inBillingGracePeriod share it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onHold")

    private val nullableSubscriptionDetailsPaymentStatusAdapter:
            JsonAdapter<SubscriptionDetailsPaymentStatus?> = moshi.adapter(
        SubscriptionDetailsPaymentStatus::class.java,
        emptySet(), "paymentStatus"
    )

    override fun toString(): String {
        // The capacity of 55 fits the result exactly: 21 characters for the prefix, 33 for the
        // type name and 1 for the closing parenthesis.
        val sb = StringBuilder(55)
        sb.append("GeneratedJsonAdapter(").append("ContentAccessMethod.InAppPurchase")
            .append(')')
        return sb.toString()
    }

    /**
     * Each local starts as null and changes only when its key is read. If a key appears twice, the
     * later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): ContentAccessMethod.InAppPurchase {
        var id: String? = null
        var providerCode: String? = null
        var authorizedResourceGroups: Set<String>? = null
        var droppable: Boolean? = null
        var createdAt: Instant? = null
        var providerUserId: String? = null
        var productId: String? = null
        var onHold: Boolean? = null
        var paymentStatus: SubscriptionDetailsPaymentStatus? = null
        var inBillingGracePeriod: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the next hasNext call sees the following key.
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key that is present but holds JSON null is rejected here through
                    // Util.unexpectedNull, which reports the property and the reader's path. Each
                    // of the seven required branches uses the same guard.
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
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }

                // The three optional properties skip the null guard and the checks after the loop,
                // so each ends up null whether its key held null or was absent.
                7 -> onHold = nullableBooleanAdapter.fromJson(reader)
                8 -> paymentStatus = nullableSubscriptionDetailsPaymentStatusAdapter
                    .fromJson(reader)

                9 -> inBillingGracePeriod = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // Past this point, a null required local can only mean its key never appeared. The checks
        // run in declaration order, so an object holding only id and productId reports
        // providerCode as missing.
        reader.endObject()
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
        if (productId == null) {
            throw Util.missingProperty("productId", "productId", reader)
        }
        // Arguments are matched to the InAppPurchase constructor by position. The three optional
        // values pass through as they are, null included.
        return ContentAccessMethod.InAppPurchase(
            id,
            providerCode,
            authorizedResourceGroups,
            droppable,
            createdAt,
            providerUserId,
            productId,
            onHold,
            paymentStatus,
            inBillingGracePeriod
        )
    }

    /**
     * Keys are written in the same order as options. For the three nullable properties, a null
     * value is handed to its delegate; whether that produces JSON null or drops the key depends on
     * that delegate and the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ContentAccessMethod.InAppPurchase?) {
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
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("onHold")
        nullableBooleanAdapter.toJson(writer, value_.onHold)
        writer.name("paymentStatus")
        nullableSubscriptionDetailsPaymentStatusAdapter.toJson(
            writer,
            value_.paymentStatus
        )
        writer.name("inBillingGracePeriod")
        nullableBooleanAdapter.toJson(writer, value_.inBillingGracePeriod)
        writer.endObject()
    }
}
