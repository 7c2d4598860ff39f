/*
 * Converts JSON objects to and from ContentAccessMethod.Sso using Moshi. fromJson matches each key
 * against the options table, reads its value with a delegate adapter created once in the
 * constructor, and builds the result with the primary constructor after the object closes. All
 * seven properties are therefore required and none may be null. toJson writes the same seven keys
 * back in a fixed order, and this adapter keeps no defaults mask and no reflective constructor.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class ContentAccessMethod_SsoJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAccessMethod.Sso>() {
  /**
   * Index order must line up with fromJson's when branches; selectName yields -1 for any key not
   * listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "providerCode",
      "authorizedResourceGroups", "droppable", "createdAt", "providerUserId", "cobranding")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "authorizedResourceGroups")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "droppable")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "createdAt")

  /**
   * The delegate is non-null because cobranding is required for Sso; a JSON null for it is
   * rejected in fromJson.
   */
  private val cobrandingAdapter: JsonAdapter<Cobranding> = moshi.adapter(Cobranding::class.java,
      emptySet(), "cobranding")

  /**
   * Capacity 45 is the exact result length: 21 prefix characters, 23 for ContentAccessMethod.Sso
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ContentAccessMethod.Sso").append(')')
  }

  override fun fromJson(reader: JsonReader): ContentAccessMethod.Sso {
    // Each local stays null until its key is read; duplicate keys overwrite, so the last value
    // wins.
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
        0 -> {
            // A JSON null fails at once with unexpectedNull, before the missing-key checks that
            // follow the loop.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            providerCode = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("providerCode", "providerCode", reader)
        }
        2 -> {
            authorizedResourceGroups = setOfStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("authorizedResourceGroups",
                    "authorizedResourceGroups", reader)
        }
        3 -> {
            droppable = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("droppable", "droppable", reader)
        }
        4 -> {
            createdAt = instantAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("createdAt", "createdAt", reader)
        }
        5 -> {
            providerUserId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("providerUserId", "providerUserId", reader)
        }
        6 -> {
            // Both failure modes apply here: an explicit null throws now, and an absent key throws
            // missingProperty after endObject.
            cobranding = cobrandingAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("cobranding", "cobranding", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key together with its whole value, nested structures included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in argument order, so only the first absent property is reported;
    // for example, an object lacking both id and createdAt fails naming id.
    return ContentAccessMethod.Sso(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        providerCode = providerCode ?: throw Util.missingProperty("providerCode", "providerCode",
            reader),
        authorizedResourceGroups = authorizedResourceGroups ?:
            throw Util.missingProperty("authorizedResourceGroups", "authorizedResourceGroups",
            reader),
        droppable = droppable ?: throw Util.missingProperty("droppable", "droppable", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        providerUserId = providerUserId ?: throw Util.missingProperty("providerUserId",
            "providerUserId", reader),
        cobranding = cobranding ?: throw Util.missingProperty("cobranding", "cobranding", reader)
    )
  }

  /**
   * A null value throws instead of producing JSON null; otherwise all seven keys are written in
   * options order.
   */
  override fun toJson(writer: JsonWriter, value_: ContentAccessMethod.Sso?) {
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
