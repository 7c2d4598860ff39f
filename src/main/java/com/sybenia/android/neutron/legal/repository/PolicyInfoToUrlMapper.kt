/*
 * Chooses which PolicyInfo URL field backs each policy type. getPolicy uses it to find the
 * endpoint. The when covers every PolicyType. Two types have no endpoint and throw
 * IllegalArgumentException instead of returning a URL. An empty string returned here is treated by
 * getPolicy as "not configured".
 */
package com.sybenia.android.neutron.legal.repository

import com.quadafen.playplex.domain.model.PolicyInfo
import com.quadafen.playplex.domain.model.PolicyType

object PolicyInfoToUrlMapper {
    fun map(policyInfo: PolicyInfo, policyType: PolicyType): String = when (policyType) {
        PolicyType.PRIVACY_POLICY -> policyInfo.privacyPolicyUrl
        PolicyType.COOKIE_PRIVACY_POLICY -> policyInfo.cookiePrivacyPolicyUrl
        PolicyType.TERMS_CONDITIONS -> policyInfo.termsOfServiceUrl
        PolicyType.COPYRIGHT_NOTICE -> policyInfo.copyrightNoticeUrl
        PolicyType.CLOSED_CAPTIONS -> policyInfo.closedCaptionSupportUrl
        PolicyType.PRIVACY_POLICY_CHANGES -> policyInfo.privacyPolicyChangesUrl
        PolicyType.REFUND_FAQ -> policyInfo.refundFaqUrl
        // This type is served from a locally built entry in GetAvailablePoliciesUseCaseImpl
        // instead.
        PolicyType.THIRD_PARTY_SOFTWARE -> throw IllegalArgumentException("Unsupported THIRD_PARTY_POLICY endpoint selected")
        PolicyType.PRIVACY_POLICY_FAQ -> policyInfo.privacyPolicyFaqsUrl
        PolicyType.UNKNOWN -> throw IllegalArgumentException("Unsupported Policy endpoint selected")
        PolicyType.AD_CHOICES_DISCLOSURE -> policyInfo.adChoicesDisclosureUrl
        PolicyType.TV_RATINGS -> policyInfo.tvRatingsUrl
    }

}
