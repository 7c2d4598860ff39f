package com.quadafen.playplex.domain.model

/** Where the legal documents are, and when the BALA text last changed. */
data class PolicyInfo(
    val privacyPolicyChangesUrl: String = "",
    val refundFaqUrl: String = "",
    val privacyPolicyFaqsUrl: String = "",
    val balaLatestUpdatedTimeStamp: Long = 0L,
    val closedCaptionSupportUrl: String = "",
    val copyrightNoticeUrl: String = "",
    val privacyPolicyUrl: String = "",
    val cookiePrivacyPolicyUrl: String = "",
    val termsOfServiceUrl: String = "",
    val adChoicesDisclosureUrl: String = "",
    val tvRatingsUrl: String = ""
) {
    /** Whether the service names an ad choices disclosure. */
    val hasAdChoices: Boolean get() = adChoicesDisclosureUrl.isNotBlank()

    companion object {
        /** The mgid of a legal document: the last segment of its URL's path. */
        fun getMgid(url: String): String = url.substringBefore('?').trimEnd('/').substringAfterLast('/')
    }
}
