/*
 * Authorized always holds a non-null access method. Unauthorized may hold none, and it adds the
 * expiry state, a provider sign-in flag and the brand. Both carry Moshi-generated JSON adapters,
 * and the defaulted flags let JSON without those keys still parse. ContentAccessStatusUseCase
 * builds both with the current time and with no subscription or promo-code details.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.auth.api.accessstatus.model.Cobranding
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

/** The result of the last access check: whether this device may play locked content, and through what. */
sealed class AuthCheckInfo {
    abstract val deviceId: String
    abstract val profileId: String?
    abstract val isLoggedInWithRalleriaAccount: Boolean
    /**
     * ContentAccessStatusUseCase sets isLoggedInWithRalleriaAccount to whether this value is
     * non-null.
     */
    abstract val accountId: String?
    abstract val contentAccessMethod: ContentAccessMethod?
    abstract val checkedAt: Instant?
    abstract val subscriptionDetails: SubscriptionDetailsResponse?
    abstract val promoCodeDetails: PromoCodeDetails?
    abstract val isOnHold: Boolean
    /**
     * Both subclasses default these two flags to false.
     */
    abstract val isOnGracePeriod: Boolean

    /**
     * Narrows contentAccessMethod to non-null.
     */
    @JsonClass(generateAdapter = true)
    data class Authorized(
        override val deviceId: String,
        override val profileId: String?,
        override val isLoggedInWithRalleriaAccount: Boolean,
        override val accountId: String?,
        override val contentAccessMethod: ContentAccessMethod,
        override val checkedAt: Instant?,
        override val subscriptionDetails: SubscriptionDetailsResponse?,
        override val promoCodeDetails: PromoCodeDetails?,
        override val isOnHold: Boolean = false,
        override val isOnGracePeriod: Boolean = false
    ) : AuthCheckInfo()

    /**
     * Its parameters run in a different order from Authorized: contentAccessMethod comes before
     * accountId, and checkedAt comes after authExpireState. Builders therefore pass them by name.
     */
    @JsonClass(generateAdapter = true)
    data class Unauthorized(
        override val deviceId: String,
        override val profileId: String?,
        override val isLoggedInWithRalleriaAccount: Boolean,
        override val contentAccessMethod: ContentAccessMethod?,
        override val accountId: String?,
        val authExpireState: AuthExpireState = AuthExpireState.NOT_EXPIRED,
        override val checkedAt: Instant?,
        val isLoggedInWithMVPD: Boolean = false,
        val cobranding: Cobranding?,
        override val subscriptionDetails: SubscriptionDetailsResponse?,
        override val promoCodeDetails: PromoCodeDetails?,
        override val isOnHold: Boolean = false,
        override val isOnGracePeriod: Boolean = false
    ) : AuthCheckInfo()
}
