/*
 * Converts SubscriptionDetailsResponse to and from a JSON object with Moshi, one field at a time.
 * Each field's value is handled by a per-type adapter that the constructor looks up once from the
 * Moshi instance. fromJson reads names in any order into local nullable slots, matching each name
 * by its index in options. It then builds the response and throws if a required field is missing
 * or is an explicit null. toJson writes the eleven fields in a fixed order, passing nullable ones
 * straight to their adapters.
 */
package com.ralleria.android.auth.api.subscription.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ralleria.android.auth.api.base.model.StoreType

import org.threeten.bp.Instant

public class SubscriptionDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionDetailsResponse>() {
  /**
   * The position of each name here is the branch number in fromJson's when, so reordering these
   * strings without renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "status",
      "purchasedFrom", "expiresAt", "term", "paymentStatus", "startDate", "cancelled",
      "willAutoRenew", "inBillingGracePeriod", "upcomingPlan")

  /**
   * This adapter serves both productId and term; the last argument only names a field for Moshi's
   * lookup error reporting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val subscriptionDetailsStatusAdapter:
      JsonAdapter<SubscriptionDetailsStatus> = moshi.adapter(SubscriptionDetailsStatus::class.java,
      emptySet(), "status")

  private val storeTypeAdapter: JsonAdapter<StoreType> = moshi.adapter(StoreType::class.java,
      emptySet(), "purchasedFrom")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "expiresAt")

  private val nullableSubscriptionDetailsPaymentStatusAdapter:
      JsonAdapter<SubscriptionDetailsPaymentStatus?> =
      moshi.adapter(SubscriptionDetailsPaymentStatus::class.java, emptySet(), "paymentStatus")

  /**
   * This comes from the same Instant lookup as instantAdapter and differs only in its declared
   * type, so expiresAt's non-null rule is enforced by the reading code, not here.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "startDate")

  /**
   * javaPrimitiveType asks for the primitive boolean adapter, used for the two required flags; the
   * boxed adapter below serves the optional grace-period flag.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "cancelled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "inBillingGracePeriod")

  private val nullableUpcomingPlanAdapter: JsonAdapter<UpcomingPlan?> =
      moshi.adapter(UpcomingPlan::class.java, emptySet(), "upcomingPlan")

  public override fun toString(): String =
      buildString(49) {
        append("GeneratedJsonAdapter(").append("SubscriptionDetailsResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): SubscriptionDetailsResponse {
    // Each local stays null until its name is seen; for a required field, null after the loop
    // means the key was absent.
    var productId: String? = null
    var status: SubscriptionDetailsStatus? = null
    var purchasedFrom: StoreType? = null
    var expiresAt: Instant? = null
    var term: String? = null
    var paymentStatus: SubscriptionDetailsPaymentStatus? = null
    var startDate: Instant? = null
    var cancelled: Boolean? = null
    var willAutoRenew: Boolean? = null
    var inBillingGracePeriod: Boolean? = null
    var upcomingPlan: UpcomingPlan? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the options index of the next name, or -1 if the name is unknown. A
      // duplicate key overwrites the earlier value. For example, {"term":"P1M","cancelled":false}
      // sets only term and cancelled.
      when (reader.selectName(options)) {
        // A required key that is present with an explicit JSON null fails at once with
        // unexpectedNull, before the object is finished.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId",  reader)
        1 -> status = subscriptionDetailsStatusAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status",  reader)
        2 -> purchasedFrom = storeTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("purchasedFrom", "purchasedFrom",  reader)
        3 -> expiresAt = instantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expiresAt", "expiresAt",  reader)
        4 -> term = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("term", "term",  reader)
        // For optional fields, an explicit null and a missing key both leave the value null.
        5 -> paymentStatus = nullableSubscriptionDetailsPaymentStatusAdapter.fromJson(reader)
        6 -> startDate = nullableInstantAdapter.fromJson(reader)
        7 -> cancelled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cancelled", "cancelled",  reader)
        8 -> willAutoRenew = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("willAutoRenew", "willAutoRenew",  reader)
        9 -> inBillingGracePeriod = nullableBooleanAdapter.fromJson(reader)
        10 -> upcomingPlan = nullableUpcomingPlanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Closing the object here leaves the reader positioned after it, so any enclosing adapter can
    // continue.
    reader.endObject()
    // Required fields still null throw missingProperty here; for example, an object lacking
    // expiresAt fails even if every other key is valid.
    return SubscriptionDetailsResponse(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        purchasedFrom = purchasedFrom ?: throw Util.missingProperty("purchasedFrom",
            "purchasedFrom", reader),
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
        term = term ?: throw Util.missingProperty("term", "term", reader),
        paymentStatus = paymentStatus,
        startDate = startDate,
        cancelled = cancelled ?: throw Util.missingProperty("cancelled", "cancelled", reader),
        willAutoRenew = willAutoRenew ?: throw Util.missingProperty("willAutoRenew",
            "willAutoRenew", reader),
        inBillingGracePeriod = inBillingGracePeriod,
        upcomingPlan = upcomingPlan
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options, and each nullable field goes to its nullable
    // adapter unchanged.
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("status")
    subscriptionDetailsStatusAdapter.toJson(writer, value_.status)
    writer.name("purchasedFrom")
    storeTypeAdapter.toJson(writer, value_.purchasedFrom)
    writer.name("expiresAt")
    instantAdapter.toJson(writer, value_.expiresAt)
    writer.name("term")
    stringAdapter.toJson(writer, value_.term)
    writer.name("paymentStatus")
    nullableSubscriptionDetailsPaymentStatusAdapter.toJson(writer, value_.paymentStatus)
    writer.name("startDate")
    nullableInstantAdapter.toJson(writer, value_.startDate)
    writer.name("cancelled")
    booleanAdapter.toJson(writer, value_.cancelled)
    writer.name("willAutoRenew")
    booleanAdapter.toJson(writer, value_.willAutoRenew)
    writer.name("inBillingGracePeriod")
    nullableBooleanAdapter.toJson(writer, value_.inBillingGracePeriod)
    writer.name("upcomingPlan")
    nullableUpcomingPlanAdapter.toJson(writer, value_.upcomingPlan)
    writer.endObject()
  }
}
