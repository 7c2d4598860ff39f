/*
 * Gives each legal document button a fixed label as LiveData, one property per document kind, so
 * views can bind to them like any other observable title.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModel
import com.sybenia.android.neutron.legal.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The app's labels of the legal documents' buttons. */
@HiltViewModel
class PolicyTitlesViewModelImpl @Inject constructor() : ViewModel(), PolicyTitlesViewModel {
    override val privacyPolicyTitle = label(R.string.settings_label_privacy_policy)
    override val termsOfUseTitle = label(R.string.settings_terms_of_use)
    override val copyrightNoticeTitle = label(R.string.settings_label_copyright_notice)
    override val closedCaptionTitle = label(R.string.settings_closed_captioning)
    override val adChoicesTitle = label(R.string.settings_ad_choices)
    override val tvRatingTitle = label(R.string.settings_tv_ratings)
    override val arbitrationFaqTitle = label(R.string.settings_arbitration_faq)
    override val privacyPolicyChangesTitle = label(R.string.settings_privacy_legal_updates_summary)
    override val cookiePrivacyPolicyTitle = label(R.string.settings_label_cookie_privacy_policy)

    /**
     * Each property gets its own MutableLiveData that starts with its label; nothing in this class
     * sets a new value or reads a policy, unlike CrystalPolicyTitles, which prefers the document's
     * own title.
     */
    private fun label(id: Int): LiveData<IText> = MutableLiveData(Text.of(id))
}
