/*
 * Turns the list of (type, policy) pairs published by BalaLegalDocumentsViewModel into LiveData
 * for each legal document section. For each type, a private source selects that type's entry, and
 * public visibility and title streams are mapped from that source. Each click handler reads the
 * current value of its section's source and passes it back to showLegalDocument. Values exist only
 * after the policies stream has emitted and a derived stream is being observed.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

class LegalDocumentsSectionViewModelAdapter(
    private val viewModelLegal: BalaLegalDocumentsViewModel
) {

    // Placeholder emitted when the requested policy type is not in the list
    private val noDocument = PolicyType.UNKNOWN to Policy()

    /**
     * Each private source is a separate mapped LiveData over viewModelLegal.policies, so every
     * section rescans the whole list on each emission.
     */
    private val privacyPolicy = extractPolicies(PolicyType.PRIVACY_POLICY)
    /**
     * Compares the whole pair with the placeholder. If the list holds only a TERMS_CONDITIONS
     * entry, this yields false.
     */
    val privacyPolicyVisible = privacyPolicy.map { it != noDocument }
    /**
     * The title function is fetched on every emission and then applied to the selected pair, even
     * when that pair is the placeholder.
     */
    val privacyPolicyTitle = privacyPolicy.map { CrystalPolicyTitles.privacyPolicyTitleFunction()(it) }
    private val termsOfUse = extractPolicies(PolicyType.TERMS_CONDITIONS)
    val termsOfUseVisible = termsOfUse.map { it != noDocument }
    val termsOfUseTitle = termsOfUse.map { CrystalPolicyTitles.termsOfUseTitleFunction()(it) }
    private val copyrightNotice = extractPolicies(PolicyType.COPYRIGHT_NOTICE)
    val copyrightNoticeVisible = copyrightNotice.map { it != noDocument }
    val copyrightNoticeTitle = copyrightNotice.map { CrystalPolicyTitles.copyrightNoticeTitleFunction()(it) }
    private val closedCaptions = extractPolicies(PolicyType.CLOSED_CAPTIONS)
    val closedCaptionsVisible = closedCaptions.map { it != noDocument }
    val closedCaptionsTitle = closedCaptions.map { CrystalPolicyTitles.closedCaptionsTitleFunction()(it) }
    private val adChoices = extractPolicies(PolicyType.AD_CHOICES_DISCLOSURE)
    val adChoicesVisible = adChoices.map { it != noDocument }
    val adChoicesTitle = adChoices.map { CrystalPolicyTitles.adChoicesTitleFunction()(it) }
    private val tvRatings = extractPolicies(PolicyType.TV_RATINGS)
    val tvRatingsVisible = tvRatings.map { it != noDocument }
    val tvRatingsTitle = tvRatings.map { CrystalPolicyTitles.tvRatingsTitleFunction()(it) }
    private val arbitrationFaq = extractPolicies(PolicyType.PRIVACY_POLICY_FAQ)
    val arbitrationFaqVisible = arbitrationFaq.map { it != noDocument }
    val arbitrationFaqTitle = arbitrationFaq.map { CrystalPolicyTitles.arbitrationFaqTitleFunction()(it) }
    private val refundFaq = extractPolicies(PolicyType.REFUND_FAQ)
    val refundFaqVisible = refundFaq.map { it != noDocument }

    /**
     * Unlike the other titles, this one is not built by CrystalPolicyTitles. It is the fixed text
     * Refund FAQ when the selected policy's thirdPartyLI is non-empty, and an empty string
     * otherwise.
     */
    val refundFaqTitle = refundFaq.map {
        if (it.second.thirdPartyLI != "") {
            "Refund FAQ"
        } else {
            ""
        }

    }

    /**
     * Returns the first pair whose type matches, so among duplicates only the earliest entry
     * counts. An empty list or a missing type maps to the shared noDocument instance, which the
     * Visible streams compare against.
     */
    private fun extractPolicies(policyType: PolicyType): LiveData<Pair<PolicyType, Policy>> =
        viewModelLegal
            .policies
            .map { list ->
                list.firstOrNull { it.first == policyType } ?: noDocument
            }

    /**
     * value stays null until this source has been observed, directly or through its Visible or
     * Title stream, and policies has emitted; until then the click does nothing. Otherwise the
     * current pair is passed on, even if it is the placeholder.
     */
    fun privacyPolicyClicked() {
        privacyPolicy.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun termsOfUseClicked() {
        termsOfUse.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun copyrightNoticeClicked() {
        copyrightNotice.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun closedCaptionsClicked() {
        closedCaptions.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun adChoicesClicked() {
        adChoices.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun tvRatingsClicked() {
        tvRatings.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun arbitrationFaqClicked() {
        arbitrationFaq.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun refundFaqClicked() {
        refundFaq.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    private val privacyPolicyChanges = extractPolicies(PolicyType.PRIVACY_POLICY_CHANGES)
    val privacyPolicyChangesVisible = privacyPolicyChanges.map { it != noDocument }
    val privacyPolicyChangesTitle =
        privacyPolicyChanges.map { CrystalPolicyTitles.privacyPolicyChangesTitleFunction()(it) }
    private val cookiesPrivacyPolicy = extractPolicies(PolicyType.COOKIE_PRIVACY_POLICY)
    val cookiesPrivacyPolicyVisible = cookiesPrivacyPolicy.map { it != noDocument }
    val cookiesPrivacyPolicyTitle = cookiesPrivacyPolicy.map { CrystalPolicyTitles.cookiesPrivacyPolicyTitleFunction()(it) }

    fun privacyPolicyChangesClicked() {
        privacyPolicyChanges.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun onCookiesPrivacyPolicyClicked() {
        cookiesPrivacyPolicy.value?.let { viewModelLegal.showLegalDocument(it) }
    }
}
