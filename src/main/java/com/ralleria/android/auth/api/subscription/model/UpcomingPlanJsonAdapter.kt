/*
 * Converts UpcomingPlan, the type held under upcomingPlan in SubscriptionDetailsResponse, to and
 * from a three-field JSON object with Moshi. All three fields are required. fromJson collects them
 * by options index, skips unknown keys, and throws on null or missing values. toJson writes them
 * in a fixed order.
 */
package com.ralleria.android.auth.api.subscription.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.Instant

public class UpcomingPlanJsonAdapter(moshi: Moshi) : JsonAdapter<UpcomingPlan>() {
  /**
   * Branches 0 to 2 in fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "term", "startsAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  /**
   * This adapter is typed non-null because startsAt is required, unlike the optional startDate in
   * the parent response.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "startsAt")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UpcomingPlan").append(')') }

  public override fun fromJson(reader: JsonReader): UpcomingPlan {
    var productId: String? = null
    var term: String? = null
    var startsAt: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        1 -> term = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term",
            reader)
        2 -> startsAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startsAt",
            "startsAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"productId":"a","term":"b"} arrives here with startsAt null and fails with
    // missingProperty for startsAt.
    return UpcomingPlan(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        term = term ?: throw Util.missingProperty("term", "term", reader),
        startsAt = startsAt ?: throw Util.missingProperty("startsAt", "startsAt", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpcomingPlan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in options order.
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("term")
    stringAdapter.toJson(writer, value_.term)
    writer.name("startsAt")
    instantAdapter.toJson(writer, value_.startsAt)
    writer.endObject()
  }
}
