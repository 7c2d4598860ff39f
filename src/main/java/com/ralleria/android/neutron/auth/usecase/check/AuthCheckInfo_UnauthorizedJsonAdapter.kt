/*
 * Reads and writes AuthCheckInfo.Unauthorized as a JSON object with Moshi, using one sub-adapter
 * per property type. fromJson matches each key against options by position and keeps the values in
 * locals. For each of the four properties with constructor defaults, reading it clears one bit in
 * mask0. When the object ends, a fully cleared mask means every value is known, so the primary
 * constructor is called; otherwise the defaults constructor is found by reflection once, cached in
 * constructorRef, and given the mask so it fills in the rest. toJson writes all thirteen keys in a
 * fixed order.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ralleria.android.auth.api.accessstatus.model.Cobranding
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState
import org.threeten.bp.Instant
import java.lang.reflect.Constructor

internal class AuthCheckInfo_UnauthorizedJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthCheckInfo.Unauthorized>() {
  /**
   * Each name's position is the index selectName returns, so this order must match the when
   * branches in fromJson and the mask bits: index 5 is bit 0x20, 7 is 0x80, 11 is 0x800 and 12 is
   * 0x1000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "profileId",
      "isLoggedInWithRalleriaAccount", "contentAccessMethod", "accountId", "authExpireState",
      "checkedAt", "isLoggedInWithMVPD", "cobranding", "subscriptionDetails", "promoCodeDetails",
      "isOnHold", "isOnGracePeriod")

  /**
   * Same String lookup as nullableStringAdapter; fromJson turns a JSON null read through it into
   * an unexpectedNull error for deviceId.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "deviceId")

  /**
   * Shared by profileId and accountId, both of which may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "profileId")

  /**
   * Shared by all four Boolean properties; fromJson rejects a JSON null for any of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isLoggedInWithRalleriaAccount")

  private val nullableContentAccessMethodAdapter: JsonAdapter<ContentAccessMethod?> =
      moshi.adapter(ContentAccessMethod::class.java, emptySet(), "contentAccessMethod")

  private val authExpireStateAdapter: JsonAdapter<AuthExpireState> =
      moshi.adapter(AuthExpireState::class.java, emptySet(), "authExpireState")

  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "checkedAt")

  private val nullableCobrandingAdapter: JsonAdapter<Cobranding?> =
      moshi.adapter(Cobranding::class.java, emptySet(), "cobranding")

  private val nullableSubscriptionDetailsResponseAdapter:
      JsonAdapter<SubscriptionDetailsResponse?> = moshi.adapter(SubscriptionDetailsResponse::class.java,
      emptySet(), "subscriptionDetails")

  private val nullablePromoCodeDetailsAdapter: JsonAdapter<PromoCodeDetails?> =
      moshi.adapter(PromoCodeDetails::class.java, emptySet(), "promoCodeDetails")

  /**
   * Filled on the first use of the defaults path and reused after that; concurrent first calls may
   * each look the constructor up, but each stores the same one.
   */
  @Volatile
  private var constructorRef: Constructor<AuthCheckInfo.Unauthorized>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AuthCheckInfo.Unauthorized").append(')')
    }

  /**
   * Absent nullable properties stay null, and a repeated key keeps its last value. deviceId and
   * isLoggedInWithRalleriaAccount have no default: a missing one throws missingProperty after the
   * object ends, and an explicit null throws unexpectedNull at once.
   */
  override fun fromJson(reader: JsonReader): AuthCheckInfo.Unauthorized {
    var deviceId: String? = null
    var profileId: String? = null
    var isLoggedInWithRalleriaAccount: Boolean? = null
    var contentAccessMethod: ContentAccessMethod? = null
    var accountId: String? = null
    var authExpireState: AuthExpireState? = null
    var checkedAt: Instant? = null
    // The initial false values of the three default Booleans are not used when their keys are
    // absent, because their mask bits stay set and the constructor's own defaults apply.
    var isLoggedInWithMVPD: Boolean? = false
    var cobranding: Cobranding? = null
    var subscriptionDetails: SubscriptionDetailsResponse? = null
    var promoCodeDetails: PromoCodeDetails? = null
    var isOnHold: Boolean? = false
    var isOnGracePeriod: Boolean? = false
    // All 32 bits start set; each default property that is read clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
        1 -> profileId = nullableStringAdapter.fromJson(reader)
        2 -> isLoggedInWithRalleriaAccount = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isLoggedInWithRalleriaAccount",
                "isLoggedInWithRalleriaAccount", reader)
        3 -> contentAccessMethod = nullableContentAccessMethodAdapter.fromJson(reader)
        4 -> accountId = nullableStringAdapter.fromJson(reader)
        5 -> {
          authExpireState = authExpireStateAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("authExpireState", "authExpireState", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> checkedAt = nullableInstantAdapter.fromJson(reader)
        7 -> {
          isLoggedInWithMVPD = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isLoggedInWithMVPD", "isLoggedInWithMVPD", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> cobranding = nullableCobrandingAdapter.fromJson(reader)
        9 -> subscriptionDetails = nullableSubscriptionDetailsResponseAdapter.fromJson(reader)
       10 -> promoCodeDetails = nullablePromoCodeDetailsAdapter.fromJson(reader)
        11 -> { isOnHold = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnHold",
            "isOnHold", reader)
            // 0xFFFFF7FF is the inverse of 0x800, so this clears bit 11 for isOnHold, as the
            // branches above do for their bits.
            mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
            isOnGracePeriod = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isOnGracePeriod", "isOnGracePeriod", reader)
            mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects included, so unknown fields don't
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFE75F is -1 with bits 0x20, 0x80, 0x800 and 0x1000 cleared, so this holds only when all
    // four default properties were present; the casts below cannot fail then, since a bit is
    // cleared only after a non-null read. Example: with only authExpireState and isOnHold present,
    // mask0 is 0xFFFFF7DF, the test fails, and bits 0x80 and 0x1000 stay set for the defaults
    // constructor.
    if (mask0 == 0xFFFFE75F.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuthCheckInfo.Unauthorized(
          deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
          profileId = profileId,
          isLoggedInWithRalleriaAccount = isLoggedInWithRalleriaAccount ?: throw
              Util.missingProperty("isLoggedInWithRalleriaAccount",
              "isLoggedInWithRalleriaAccount", reader),
          contentAccessMethod = contentAccessMethod,
          accountId = accountId,
          authExpireState = authExpireState as AuthExpireState,
          checkedAt = checkedAt,
          isLoggedInWithMVPD =  isLoggedInWithMVPD as Boolean,
          cobranding = cobranding,
          subscriptionDetails = subscriptionDetails,
          promoCodeDetails = promoCodeDetails,
          isOnHold = isOnHold as Boolean,
          isOnGracePeriod = isOnGracePeriod as Boolean,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter list is the thirteen property types in constructor order, then the Int
        // mask and the marker type; the Boolean slots need the primitive class, or
        // getDeclaredConstructor throws NoSuchMethodException.
        localConstructor =
            AuthCheckInfo.Unauthorized::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType,
                ContentAccessMethod::class.java, String::class.java, AuthExpireState::class.java,
                Instant::class.java, Boolean::class.javaPrimitiveType, Cobranding::class.java,
                SubscriptionDetailsResponse::class.java, PromoCodeDetails::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      }
      // Arguments follow the same order; the set bits in mask0 tell the constructor which of the
      // four values to replace with its defaults, and the trailing null fills the marker slot.
      return localConstructor.newInstance(
          deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
          profileId,
          isLoggedInWithRalleriaAccount ?: throw Util.missingProperty("isLoggedInWithRalleriaAccount",
              "isLoggedInWithRalleriaAccount", reader),
          contentAccessMethod,
          accountId,
          authExpireState,
          checkedAt,
          isLoggedInWithMVPD,
          cobranding,
          subscriptionDetails,
          promoCodeDetails,
          isOnHold,
          isOnGracePeriod,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written on each call; for null properties, whether the key appears depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AuthCheckInfo.Unauthorized?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("profileId")
    nullableStringAdapter.toJson(writer, value_.profileId)
    writer.name("isLoggedInWithRalleriaAccount")
    booleanAdapter.toJson(writer, value_.isLoggedInWithRalleriaAccount)
    writer.name("contentAccessMethod")
    nullableContentAccessMethodAdapter.toJson(writer, value_.contentAccessMethod)
    writer.name("accountId")
    nullableStringAdapter.toJson(writer, value_.accountId)
    writer.name("authExpireState")
    authExpireStateAdapter.toJson(writer, value_.authExpireState)
    writer.name("checkedAt")
    nullableInstantAdapter.toJson(writer, value_.checkedAt)
    writer.name("isLoggedInWithMVPD")
    booleanAdapter.toJson(writer, value_.isLoggedInWithMVPD)
    writer.name("cobranding")
    nullableCobrandingAdapter.toJson(writer, value_.cobranding)
    writer.name("subscriptionDetails")
    nullableSubscriptionDetailsResponseAdapter.toJson(writer, value_.subscriptionDetails)
    writer.name("promoCodeDetails")
    nullablePromoCodeDetailsAdapter.toJson(writer, value_.promoCodeDetails)
    writer.name("isOnHold")
    booleanAdapter.toJson(writer, value_.isOnHold)
    writer.name("isOnGracePeriod")
    booleanAdapter.toJson(writer, value_.isOnGracePeriod)
    writer.endObject()
  }
}
