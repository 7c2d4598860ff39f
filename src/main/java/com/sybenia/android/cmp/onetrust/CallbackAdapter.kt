/*
 * Translates OneTrust SDK events into the single onUpdate call of a OneTrustCallback. Only the six
 * events that finish a choice forward: vendor confirm, the preference center's confirm, accept all
 * and reject all, and the banner's accept all and reject all. Show, hide and dismissal events, and
 * individual purpose or vendor toggles, have empty bodies and produce no callback.
 */
package com.sybenia.android.cmp.onetrust

import com.onetrust.otpublishers.headless.Public.OTEventListener

internal class CallbackAdapter(private val oneTrustCallback: OneTrustCallback) : OTEventListener() {
    override fun onVendorConfirmChoices() {
        oneTrustCallback.onUpdate()
    }

    override fun onPreferenceCenterConfirmChoices() {
        oneTrustCallback.onUpdate()
    }

    override fun onPreferenceCenterRejectAll() {
        oneTrustCallback.onUpdate()
    }

    override fun onPreferenceCenterAcceptAll() {
        oneTrustCallback.onUpdate()
    }

    override fun onBannerClickedRejectAll() {
        oneTrustCallback.onUpdate()
    }

    override fun onBannerClickedAcceptAll() {
        oneTrustCallback.onUpdate()
    }

    override fun allSDKViewsDismissed(viewName: String?) {
    }

    override fun onHideBanner() {
    }

    override fun onHidePreferenceCenter() {
    }

    override fun onHideVendorList() {
    }

    override fun onShowPreferenceCenter() {
    }

    override fun onShowVendorList() {
    }

    /**
     * Toggling a single purpose or vendor does not call onUpdate by itself.
     */
    override fun onPreferenceCenterPurposeConsentChanged(purposeId: String, consentStatus: Int) {
    }

    override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String, legitInterest: Int) {
    }

    override fun onShowBanner() {
    }

    override fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int) {
    }

    override fun onVendorListVendorLegitimateInterestChanged(vendorId: String, legitInterest: Int) {
    }
}
