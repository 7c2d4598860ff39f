package com.ralleria.android.auth.api.accessstatus.model

/** The state of the account's subscription, as the access status reports it. */
enum class SubscriptionStatus {
    NONE,
    ACTIVE,
    ON_HOLD,
    GRACE_PERIOD
}
