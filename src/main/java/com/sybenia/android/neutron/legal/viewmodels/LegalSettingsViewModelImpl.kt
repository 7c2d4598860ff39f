/*
 * Maps each legal settings press to a policy type emitted through showLegalContent and then
 * records the navigation. Recording sets a navigation id on NavIdParamUpdater and reports a
 * navigation click against the settings menu page. Every handled press emits before it tracks. The
 * third-party software press only emits, with no navigation id and no report.
 */
package com.sybenia.android.neutron.legal.viewmodels

import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport

import javax.inject.Inject

class LegalSettingsViewModelImpl @Inject constructor(
    private val tracker: Tracker,
    private val navigationUpdater: NavIdParamUpdater,
) : LegalSettingsViewModel {

    public override val showLegalContent = SingleLiveEvent<PolicyType>()

    override fun onPrivacyPolicyPressed() {
        showLegalContent.value = PolicyType.PRIVACY_POLICY
        track("Settings:Privacy Policy", "privacy-policy")
    }

    override fun onCookiePrivacyPolicyPressed() {
        showLegalContent.value = PolicyType.COOKIE_PRIVACY_POLICY
        track("Settings:Cookie Privacy Policy", "cookie-policy")
    }

    override fun onTermsOfUsePressed() {
        showLegalContent.value = PolicyType.TERMS_CONDITIONS
        track("Settings:Terms of Use", "terms-of-use")
    }

    override fun onLegalUpdatesOverviewPressed() {
        showLegalContent.value = PolicyType.PRIVACY_POLICY_CHANGES
        track("Settings:Legal Updates Overview", "legal-updates-overview")
    }

    override fun onCopyrightNoticePressed() {
        showLegalContent.value = PolicyType.COPYRIGHT_NOTICE
        track("Settings:Copyright Compliance", "copyright-compliance")
    }

    override fun onArbitrationFAQPressed() {
        // Arbitration FAQ opens the PRIVACY_POLICY_FAQ document, the same type the adapter's
        // arbitrationFaq section selects.
        showLegalContent.value = PolicyType.PRIVACY_POLICY_FAQ
        track("Settings:Arbitration FAQs", "arbitration-faqs")
    }

    override fun onClosedCaptioningPressed() {
        showLegalContent.value = PolicyType.CLOSED_CAPTIONS
        track("Settings:Closed Captioning", "closed-captioning")
    }

    override fun onAdChoicesPressed() {
        showLegalContent.value = PolicyType.AD_CHOICES_DISCLOSURE
        // The reported item id here does not follow the nav label, unlike the other presses.
        track("Settings:Ad Choices", "do-not-sell-my-personal-information")
    }

    override fun onTvRatingsPressed() {
        showLegalContent.value = PolicyType.TV_RATINGS
        track("Settings:TV Ratings", "tv-ratings")
    }

    /**
     * Does not call track, so the nav id is not updated and no click report is sent for this
     * press.
     */
    override fun onThirdPartySoftwarePressed() {
        showLegalContent.value = PolicyType.THIRD_PARTY_SOFTWARE
    }

    /**
     * The nav id is always set first. The click report is built only when itemClicked is non-null,
     * so calling track(navId) alone just updates the nav id.
     */
    private fun track(navId: String, itemClicked: String? = null) {
        navigationUpdater.setNavId(navId)
        if (itemClicked != null) {
            tracker.report(
                NavigationClickedReport(
                    PageViewReport("settings", "menu"),
                    UiElement.NavigationItem(itemClicked = itemClicked)
                )
            )
        }

    }
}
