package com.ralleria.android.auth.account.base.api.model

/** Whether a new account agreed to receive marketing e-mails. */
enum class MarketingOptStatus {
    OPTED_IN,
    OPTED_OUT
}
