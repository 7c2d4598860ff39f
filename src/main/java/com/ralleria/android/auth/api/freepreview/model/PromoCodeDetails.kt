package com.ralleria.android.auth.api.freepreview.model

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

/** A promotion that the account was created with, and when it runs. */
@JsonClass(generateAdapter = true)
data class PromoCodeDetails(
    val displayName: String,
    val accountCreationPlatformCode: Platform,
    val startDate: Instant,
    val endDate: Instant
) {
    /** The platform that the account was created on. */
    enum class Platform { ANDROID, AMAZON, IOS, WEB, OTHER }
}
