/*
 * Reports analytics for the privacy hub page. It exposes a fixed page-view report through
 * PageViewReportProvider for other code to fire. On each tap of a legal entry, onLegalElementClick
 * sets a navigation id and then sends a navigation-click report. Both reports share one
 * EdenPageData. The tapped PolicyType is mapped twice: getPageName gives a display name for the
 * nav id, and getItemName gives a hyphenated slug for the clicked item.
 */
package com.sybenia.android.neutron.legal.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.PrivacyHubPagInfo
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.page.PrivacyHubPageEnteredReport
import com.quadafen.playplex.reporting.reports.PageViewReport as LegacyPageViewReport

import javax.inject.Inject

class BalaLegalDocumentReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
) : PageViewReportProvider {

    /**
     * One instance is shared by the legacy page-view report and every click report, so all of them
     * carry the same "privacy" page identity.
     */
    private val edenPageData = EdenPageData("privacy")

    override val pageViewReport = PageViewReport(
        PrivacyHubPageEnteredReport(),
        PrivacyHubPagInfo(),
        legacyReport = LegacyPageViewReport(edenPageData)
    )

    fun onLegalElementClick(policyType: PolicyType) {
        // The nav id is updated before the click is reported. For example, PRIVACY_POLICY gives
        // NavId.from("Privacy Pages", "Privacy Policy") and then itemClicked "privacy-policy".
        navIdParamUpdater.setNavId(ReportingValues.NavId.from("Privacy Pages", getPageName(policyType)))
        tracker.report(
            NavigationClickedReport(
                edenPageData,
                UiElement.NavigationItem(itemClicked = getItemName(policyType))
            )
        )
    }

    /**
     * The when has no else branch, so it must stay exhaustive. Adding a PolicyType value will not
     * compile until it is mapped here. UNKNOWN and THIRD_PARTY_SOFTWARE share "Not Applicable".
     */
    private fun getPageName(policyType: PolicyType): String {
        return when (policyType) {
            PolicyType.TERMS_CONDITIONS -> "Terms of Use"
            PolicyType.CLOSED_CAPTIONS -> "Closed Captioning"
            PolicyType.PRIVACY_POLICY -> "Privacy Policy"
            PolicyType.COOKIE_PRIVACY_POLICY -> "Cookie Privacy Policy"
            PolicyType.PRIVACY_POLICY_CHANGES -> "Legal Updates Overview"
            PolicyType.PRIVACY_POLICY_FAQ -> "Arbitration FAQs"
            PolicyType.COPYRIGHT_NOTICE -> "Copyright Compliance"
            PolicyType.AD_CHOICES_DISCLOSURE -> "Ad Choices"
            PolicyType.TV_RATINGS -> "TV Ratings"
            PolicyType.REFUND_FAQ -> "Refund FAQs"
            PolicyType.UNKNOWN, PolicyType.THIRD_PARTY_SOFTWARE -> "Not Applicable"
        }
    }

    /**
     * Only five types have a slug. Any other type, such as CLOSED_CAPTIONS or UNKNOWN, falls to
     * else and reports an empty itemClicked, even though getPageName still gives it a real name.
     */
    private fun getItemName(policyType: PolicyType): String {
        return when (policyType) {
            PolicyType.TERMS_CONDITIONS -> "terms-of-use"
            PolicyType.PRIVACY_POLICY -> "privacy-policy"
            PolicyType.PRIVACY_POLICY_CHANGES -> "legal-updates-overview"
            PolicyType.PRIVACY_POLICY_FAQ -> "arbitration-faqs"
            PolicyType.AD_CHOICES_DISCLOSURE -> "ad-choices"
            else -> ""
        }
    }
}
