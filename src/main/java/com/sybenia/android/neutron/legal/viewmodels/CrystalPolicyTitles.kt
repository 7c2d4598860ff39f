/*
 * Builds title functions for the legal document buttons. Each public function wraps titleOr with
 * one label, and the function it returns maps a pair of policy type and policy to the text to
 * show.
 */
package com.sybenia.android.neutron.legal.viewmodels

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.sybenia.android.neutron.legal.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/**
 * The button labels of the legal documents: the document's own title, or the app's label for
 * its kind while the document has none.
 */
object CrystalPolicyTitles {
    fun privacyPolicyTitleFunction() = titleOr(R.string.settings_label_privacy_policy)
    fun termsOfUseTitleFunction() = titleOr(R.string.settings_terms_of_use)
    fun copyrightNoticeTitleFunction() = titleOr(R.string.settings_label_copyright_notice)
    fun closedCaptionsTitleFunction() = titleOr(R.string.settings_closed_captioning)
    fun adChoicesTitleFunction() = titleOr(R.string.settings_ad_choices)
    fun tvRatingsTitleFunction() = titleOr(R.string.settings_tv_ratings)
    fun arbitrationFaqTitleFunction() = titleOr(R.string.settings_arbitration_faq)
    fun privacyPolicyChangesTitleFunction() = titleOr(R.string.settings_privacy_legal_updates_summary)
    fun cookiesPrivacyPolicyTitleFunction() = titleOr(R.string.settings_label_cookie_privacy_policy)

    /**
     * The policy type is ignored. A title of only spaces counts as blank, so "  " falls back to
     * the label. Each call creates a new function.
     */
    private fun titleOr(label: Int): (Pair<PolicyType, Policy>) -> IText = { (_, policy) ->
        if (policy.title.isNotBlank()) Text.of(policy.title) else Text.of(label)
    }
}
