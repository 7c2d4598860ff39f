package com.ralleria.android.auth.api.subscription.model

import com.ralleria.android.auth.api.base.model.StoreType
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

/** The user's store subscription as the sign-in service knows it. */
@JsonClass(generateAdapter = true)
data class SubscriptionDetailsResponse(
    val productId: String,
    val status: SubscriptionDetailsStatus,
    val purchasedFrom: StoreType,
    val expiresAt: Instant,
    val term: String,
    val paymentStatus: SubscriptionDetailsPaymentStatus?,
    val startDate: Instant?,
    val cancelled: Boolean,
    val willAutoRenew: Boolean,
    val inBillingGracePeriod: Boolean?,
    val upcomingPlan: UpcomingPlan?
)

/** A plan change that starts at the next renewal. */
@JsonClass(generateAdapter = true)
data class UpcomingPlan(
    val productId: String,
    val term: String,
    val startsAt: Instant
)

/** Whether a subscription still gives access. */
enum class SubscriptionDetailsStatus { ACTIVE, EXPIRED }

/** How a subscription is being paid for. */
enum class SubscriptionDetailsPaymentStatus { PAID, FREE_TRIAL, ON_HOLD }
