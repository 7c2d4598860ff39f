/*
 * Builds a PolicyInfo from the app configuration, reading the policy and support links from its
 * moduleUrls block and one timestamp from the configuration itself.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AppConfigurationAPI
import com.quadafen.playplex.domain.model.PolicyInfo

internal object PolicyInfoMapper {

    fun map(apiItem: AppConfigurationAPI?): PolicyInfo {
        // If the configuration or its moduleUrls is null, every URL becomes an empty string and
        // the mapping does not fail.
        val moduleUrlsAPI = apiItem?.moduleUrls
        return PolicyInfo(
            privacyPolicyChangesUrl = moduleUrlsAPI?.privacyPolicyChangesUrl.orEmpty(),
            refundFaqUrl = moduleUrlsAPI?.refundFaqUrl.orEmpty(),
            privacyPolicyFaqsUrl = moduleUrlsAPI?.privacyPolicyFaqsUrl.orEmpty(),
            balaLatestUpdatedTimeStamp = apiItem?.balaLatestUpdatedTimeStamp ?: 0L,
            closedCaptionSupportUrl = moduleUrlsAPI?.closedCaptionSupportUrl.orEmpty(),
            copyrightNoticeUrl = moduleUrlsAPI?.copyrightNoticeUrl.orEmpty(),
            privacyPolicyUrl = moduleUrlsAPI?.privacyPolicyUrl.orEmpty(),
            cookiePrivacyPolicyUrl = moduleUrlsAPI?.cookiePrivacyPolicyUrl.orEmpty(),
            termsOfServiceUrl = moduleUrlsAPI?.termsOfServiceUrl.orEmpty(),
            adChoicesDisclosureUrl = moduleUrlsAPI?.adChoicesDisclosureUrl.orEmpty(),
            tvRatingsUrl = moduleUrlsAPI?.tvRatingsUrl.orEmpty(),
        )
    }

}
