/*
 * Contract for the legal settings screen: each press method is a user action, and showLegalContent
 * carries the policy type that the screen should open.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData

import com.quadafen.playplex.domain.model.PolicyType

interface LegalSettingsViewModel {
    val showLegalContent: LiveData<PolicyType>

    fun onPrivacyPolicyPressed()
    fun onCookiePrivacyPolicyPressed()
    fun onTermsOfUsePressed()
    fun onLegalUpdatesOverviewPressed()
    fun onCopyrightNoticePressed()
    fun onClosedCaptioningPressed()
    fun onAdChoicesPressed()
    fun onTvRatingsPressed()
    fun onArbitrationFAQPressed()
    fun onThirdPartySoftwarePressed()
}
