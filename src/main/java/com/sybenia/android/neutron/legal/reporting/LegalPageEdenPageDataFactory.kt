/*
 * Builds the Eden page data for a legal document from its Policy. The path is
 * "content/legal/detail", and a "?title=" slug is appended only when the policy's mgid is null or
 * empty. The mgid is passed through as the second value.
 */
package com.sybenia.android.neutron.legal.reporting

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.reporting.eden.EdenPageData

import javax.inject.Inject

class LegalPageEdenPageDataFactory @Inject constructor() {

    fun create(policy: Policy): EdenPageData {
        return EdenPageData(
            "content/legal/detail${getTitleParam(policy)}",
            policy.mgid
        )
    }

    private fun getTitleParam(policy: Policy): String {
        return (("?title=" + createTitleFor(policy)).takeIf { policy.mgid.isNullOrEmpty() }) ?: ""
    }

    private fun createTitleFor(policy: Policy): String {
        // Only spaces are replaced, so other punctuation in the title stays in the slug.
        return expectFor(policy.title.lowercase().replace(" ", "-"))
    }

    /**
     * Maps legal document titles that differ from their Eden reporting titles.
     */
    private fun expectFor(policyTitle: String): String {
        return when (policyTitle) {
            "copyright-compliance" -> "copyright-notice"
            "legal-updates-summary" -> "recent-changes"
            else -> policyTitle
        }
    }
}
