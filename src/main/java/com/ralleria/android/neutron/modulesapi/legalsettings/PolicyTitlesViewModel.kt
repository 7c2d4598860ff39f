/*
 * Exposes nine separate labels, one for each legal document's button, each as an IText inside
 * LiveData so that a screen can observe it and bind it.
 */
package com.ralleria.android.neutron.modulesapi.legalsettings

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText

/**
 * The labels of the legal documents' buttons.
 */
interface PolicyTitlesViewModel {
    val privacyPolicyTitle: LiveData<IText>
    val termsOfUseTitle: LiveData<IText>
    val copyrightNoticeTitle: LiveData<IText>
    val closedCaptionTitle: LiveData<IText>
    val adChoicesTitle: LiveData<IText>
    val tvRatingTitle: LiveData<IText>
    val arbitrationFaqTitle: LiveData<IText>
    val privacyPolicyChangesTitle: LiveData<IText>
    val cookiePrivacyPolicyTitle: LiveData<IText>
}
