/*
 * Reports analytics for a single legal document screen. When policy data arrives,
 * onPolicyInfoReceived fires a page view straight through PageViewReporter. The report is named
 * from the policy type and its legacy page data comes from LegalPageEdenPageDataFactory.
 * onBackPressed always sets a back-button nav id, and it reports a navigation click only when a
 * policy is present.
 */
package com.sybenia.android.neutron.legal.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.ContentRefMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.LegalDocumentPageInfo
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.legal.LegalDocumentReport
import com.quadafen.playplex.reporting.reports.PageViewReport as LegacyPageViewReport

import javax.inject.Inject

class LegalDocumentReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val tracker: Tracker,
    private val edenPageDataFactory: LegalPageEdenPageDataFactory,
) {

    /**
     * The same page name feeds both the report and the page info; for example, TERMS_CONDITIONS
     * gives "Terms of Use" for each.
     */
    fun onPolicyInfoReceived(policy: Policy, policyType: PolicyType) {
        pageViewReporter.firePageView(
            PageViewReport(
                LegalDocumentReport(getPageName(policyType)),
                LegalDocumentPageInfo(getPageName(policyType)),
                legacyReport = LegacyPageViewReport(edenPageDataFactory.create(policy)),
            )
        )
    }

    /**
     * When policy is null, the nav id is still set, for example NavId.from("Terms of Use", "Back
     * Button"), but no click report is sent.
     */
    fun onBackPressed(policy: Policy?, policyType: PolicyType) {
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(getPageName(policyType), "Back Button"))
        // A null or empty mgid is passed to ContentRefMetadata as null. Only a non-empty id is
        // attached to the click.
        policy?.let {
            tracker.report(
                NavigationClickedReport(
                    edenPageDataFactory.create(it),
                    UiElement.NavigationItem(itemClicked = "back"),
                    ContentRefMetadata(it.mgid.takeUnless { mgid -> mgid.isNullOrEmpty() })
                )
            )
        }
    }

    /**
     * This is the same mapping as BalaLegalDocumentReporter.getPageName and must be kept in step
     * with it for page names to match. The when has no else branch, so a new PolicyType value
     * breaks compilation here until it is mapped.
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
}
