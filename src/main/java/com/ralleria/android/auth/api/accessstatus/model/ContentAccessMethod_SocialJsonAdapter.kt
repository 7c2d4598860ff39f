/*
 * Converts JSON objects to and from ContentAccessMethod.Social using Moshi. fromJson matches each
 * key against the options table and reads its value with one of the delegate adapters, which are
 * built once in the constructor. It also keeps a bit mask that records whether cobranding
 * appeared. After the object closes it calls the primary constructor, or a cached synthetic
 * defaults constructor when cobranding was absent. toJson writes the seven properties back in a
 * fixed order with the same delegates, and the delegates plus the cached constructor are the only
 * state shared between calls.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.Instant

class ContentAccessMethod_SocialJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAccessMethod.Social>() {
  /**
   * Key order is the contract with fromJson's when branches: selectName returns the matched name's
   * index (id is 0, cobranding is 6), or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "providerCode",
      "authorizedResourceGroups", "droppable", "createdAt", "providerUserId", "cobranding")

  /**
   * One delegate serves all three string properties: id, providerCode and providerUserId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "authorizedResourceGroups")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "droppable")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "createdAt")

  /**
   * This delegate is typed nullable, so a JSON null for cobranding is passed through instead of
   * raising unexpectedNull like the other properties.
   */
  private val nullableCobrandingAdapter: JsonAdapter<Cobranding?> =
      moshi.adapter(Cobranding::class.java, emptySet(), "cobranding")

  /**
   * Holds the synthetic defaults constructor after its first reflective lookup; being volatile, a
   * value stored by one thread is visible to later reads on other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ContentAccessMethod.Social>? = null

  /**
   * Capacity 48 is the exact result length: 21 characters for the prefix, 26 for
   * ContentAccessMethod.Social and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ContentAccessMethod.Social").append(')')
  }

  /**
   * Each local starts as null meaning not yet seen; a repeated key overwrites the earlier value,
   * so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): ContentAccessMethod.Social {
    var id: String? = null
    var providerCode: String? = null
    var authorizedResourceGroups: Set<String>? = null
    var droppable: Boolean? = null
    var createdAt: Instant? = null
    var providerUserId: String? = null
    var cobranding: Cobranding? = null
    // All bits set means every defaultable parameter would take its default; only bit 0x40, the
    // seventh parameter cobranding, is ever cleared here.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required property fails right here with unexpectedNull,
            // separately from the missingProperty failure raised after the loop when the key never
            // appears.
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
        // An explicit null also clears the bit, so {"cobranding": null} produces null rather than
        // the constructor's default.
        6 -> {
            // Nullable type
            cobranding = nullableCobrandingAdapter.fromJson(reader)
            // Clear the default bit for cobranding, since a value was read
            mask = mask and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so unknown
          // keys do not disturb parsing of the rest.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if cobranding was read, mask is -1 with 0x40 cleared, which is 0xffffffbf, and the
    // ordinary constructor runs; if the key never appeared, mask stays -1 and the reflective
    // branch runs.
    if (mask == 0xffffffbf.toInt()) {
      // Every defaulted parameter was present
      return ContentAccessMethod.Social(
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
          cobranding = cobranding
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContentAccessMethod.Social> =
          this.constructorRef ?: ContentAccessMethod.Social::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Set::class.java, Boolean::class.javaPrimitiveType,
          Instant::class.java, String::class.java, Cobranding::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The parameter types looked up above follow Social's constructor order, then the Int mask
      // and the marker; the set bit 0x40 in mask makes the constructor ignore the null passed for
      // cobranding and use its declared default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          providerCode ?: throw Util.missingProperty("providerCode", "providerCode", reader),
          authorizedResourceGroups ?: throw Util.missingProperty("authorizedResourceGroups",
              "authorizedResourceGroups", reader),
          droppable ?: throw Util.missingProperty("droppable", "droppable", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          providerUserId ?: throw Util.missingProperty("providerUserId", "providerUserId", reader),
          cobranding,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Always names all seven keys in options order, cobranding included even when null, and leaves
   * the writing of a null to the nullable delegate.
   */
  override fun toJson(writer: JsonWriter, value_: ContentAccessMethod.Social?) {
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
      nullableCobrandingAdapter.toJson(writer, value_.cobranding)
      writer.endObject()
  }
}
