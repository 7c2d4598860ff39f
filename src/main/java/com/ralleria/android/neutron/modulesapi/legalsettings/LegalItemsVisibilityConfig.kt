/*
 * Describes, as read-only flags, which legal entries to show and which separators to show between
 * them. Each item and its separator are set on their own, so an item can appear without its
 * separator.
 */
package com.ralleria.android.neutron.modulesapi.legalsettings

interface LegalItemsVisibilityConfig {
    val copyrightNoticeVisible: Boolean
    val copyrightNoticeSeparatorVisible: Boolean

    val thirdPartySoftwareVisible: Boolean
    val thirdPartySoftwareSeparatorVisible: Boolean

    /**
     * This separator has no matching item flag of its own here.
     */
    val privacyCookiesPolicySeparatorVisible: Boolean

    val tvRatingVisible: Boolean
    val tvRatingSeparatorVisible: Boolean

    val gdprVisible: Boolean
    val gdprSeparatorVisible: Boolean

    val adChoicesVisible: Boolean
    val adChoicesSeparatorVisible: Boolean

    val closedCaptioningVisible: Boolean
    val closedCaptioningSeparatorVisible: Boolean

    val arbitrationFaqVisible: Boolean
    val arbitrationFaqSeparatorVisible: Boolean

    val cookiePrivacyPolicyVisible: Boolean
    val privacyPolicySeparatorVisible: Boolean
    val privacyPolicyVisible: Boolean

    val legalSectionVisible: Boolean
    val legalUpdatesOverviewVisible: Boolean
    val legalUpdatesOverviewSeparatorVisible: Boolean
    val termsOfUseVisible: Boolean
    val termsOfUseSeparatorVisible: Boolean
}
