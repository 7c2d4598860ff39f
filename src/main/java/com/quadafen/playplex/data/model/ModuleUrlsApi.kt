package com.quadafen.playplex.data.model

/** Addresses of the legal documents. */
data class ModuleUrlsApi(
    val privacyPolicyChangesUrl: String? = null,
    val refundFaqUrl: String? = null,
    val privacyPolicyFaqsUrl: String? = null,
    val closedCaptionSupportUrl: String? = null,
    val copyrightNoticeUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val cookiePrivacyPolicyUrl: String? = null,
    val termsOfServiceUrl: String? = null,
    val adChoicesDisclosureUrl: String? = null,
    val tvRatingsUrl: String? = null
)
