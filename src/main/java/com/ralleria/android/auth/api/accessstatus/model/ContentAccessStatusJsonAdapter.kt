/*
 * Converts JSON objects to and from ContentAccessStatus with Moshi. fromJson reads each name
 * through the options table into locals. It requires deviceId, accessMethodsInUse, messages and
 * subscriptionStatus, while currentProfileId and accountId may be absent or null. An integer mask
 * records which of those two optional names were seen. When both were seen, the primary
 * constructor is called directly; otherwise a synthetic constructor, found by reflection and
 * cached in constructorRef, receives the mask so the data class supplies its own defaults for the
 * absent ones. toJson writes all six names in a fixed order.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentAccessStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentAccessStatus>() {
    /**
     * Positions 0 to 5 are the branch numbers in fromJson, and positions 4 and 5 also match the
     * mask bits 0x10 and 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId",
            "accessMethodsInUse", "messages", "subscriptionStatus", "currentProfileId", "accountId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "deviceId")

    private val listOfContentAccessMethodAdapter: JsonAdapter<List<ContentAccessMethod>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ContentAccessMethod::class.java),
            emptySet(), "accessMethodsInUse")

    private val listOfMessageAdapter: JsonAdapter<List<Message>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java),
            emptySet(), "messages")

    private val subscriptionStatusAdapter: JsonAdapter<SubscriptionStatus> =
            moshi.adapter(SubscriptionStatus::class.java, emptySet(), "subscriptionStatus")

    /**
     * Unlike stringAdapter, this delegate's result is kept even when null, so a JSON null for
     * either optional name is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currentProfileId")

    @Volatile
    private var constructorRef: Constructor<ContentAccessStatus>? = null

    /**
     * 41 is 21 characters for the prefix, 19 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ContentAccessStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentAccessStatus {
        var deviceId: String? = null
        var accessMethodsInUse: List<ContentAccessMethod>? = null
        var messages: List<Message>? = null
        var subscriptionStatus: SubscriptionStatus? = null
        var currentProfileId: String? = null
        var accountId: String? = null
        // Starts as -1, with all 32 bits set. Only bits 4 and 5 are ever cleared, one for each
        // optional name read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value. A required name whose delegate returns
            // null fails immediately.
            when (reader.selectName(options)) {
                0 -> deviceId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceId", "deviceId", reader)
                1 -> accessMethodsInUse = listOfContentAccessMethodAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accessMethodsInUse", "accessMethodsInUse", reader)
                2 -> messages = listOfMessageAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("messages", "messages", reader)
                3 -> subscriptionStatus = subscriptionStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subscriptionStatus", "subscriptionStatus", reader)
                4 -> {
                    // An explicit JSON null still clears the bit, so that null is passed on as
                    // given rather than replaced by the default.
                    currentProfileId = nullableStringAdapter.fromJson(reader)
                    // Clear bit 4: currentProfileId was given and needs no default
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    accountId = nullableStringAdapter.fromJson(reader)
                    // Clear bit 5: accountId was given and needs no default
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing 0x10 and 0x20 from -1 leaves 0xFFFFFFCF, so this holds only when both optional
        // names appeared. If only currentProfileId appeared, mask is 0xFFFFFFEF and the fallback
        // runs with bit 5 still set, so accountId takes its default.
        if (mask == 0xFFFFFFCF.toInt()) {
            // The required properties are checked on this path too, because the mask tracks only
            // the two optional ones.
            return ContentAccessStatus(
                    deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                    accessMethodsInUse = accessMethodsInUse ?:
                            throw Util.missingProperty("accessMethodsInUse", "accessMethodsInUse", reader),
                    messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
                    subscriptionStatus = subscriptionStatus ?:
                            throw Util.missingProperty("subscriptionStatus", "subscriptionStatus", reader),
                    currentProfileId = currentProfileId,
                    accountId = accountId
                )
        } else {
            // The parameters are the six properties in declaration order, then the Int mask and
            // the marker type. getDeclaredConstructor throws if ContentAccessStatus has no
            // constructor of exactly this shape.
            @Suppress("UNCHECKED_CAST")
            // Reflection fallback that's bound to the corresponding constructor overload of the
			// data class
            val localConstructor: Constructor<ContentAccessStatus> =
                    this.constructorRef ?: ContentAccessStatus::class.java.getDeclaredConstructor(
                            String::class.java, List::class.java, List::class.java, 
							SubscriptionStatus::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Call the synthetic constructor with positional arguments & the default constructor
			// marker
            return localConstructor.newInstance(
                deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                accessMethodsInUse ?: throw Util.missingProperty("accessMethodsInUse",
						"accessMethodsInUse", reader),
                messages ?: throw Util.missingProperty("messages", "messages", reader),
                subscriptionStatus ?: throw Util.missingProperty("subscriptionStatus",
						"subscriptionStatus", reader),
                currentProfileId,
                accountId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContentAccessStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("accessMethodsInUse")
        listOfContentAccessMethodAdapter.toJson(writer, value_.accessMethodsInUse)
        writer.name("messages")
        listOfMessageAdapter.toJson(writer, value_.messages)
        writer.name("subscriptionStatus")
        subscriptionStatusAdapter.toJson(writer, value_.subscriptionStatus)
        writer.name("currentProfileId")
        // Whether a null value is written out or its name dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.currentProfileId)
        writer.name("accountId")
        nullableStringAdapter.toJson(writer, value_.accountId)
        writer.endObject()
    }
}
