/*
 * Decides which legal-settings entries, and which separators between them, are shown, using the
 * policy URLs and GDPR flags from the app configuration. Each link entry is visible when its URL
 * is non-empty. Every getter is recomputed from the currently held configuration on each read, so
 * nothing is cached. Separators follow a fixed entry order: the separator after an entry shows
 * only when some later entry is visible.
 */
package com.sybenia.android.neutron.legal.config

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalConfig
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalItemsVisibilityConfig
import com.quadafen.playplex.domain.model.AppConfiguration
import javax.inject.Inject

class LegalItemsVisibilityConfigImpl @Inject constructor(
    private val legalConfig: LegalConfig,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) : LegalItemsVisibilityConfig {
    /**
     * The configuration is fetched from the holder on every access, so the flags track whatever
     * configuration the holder returns at read time.
     */
    private val appConfiguration
        get() = appConfigurationHolder.get()

    /**
     * For URL-backed entries, an empty string hides the entry and any non-empty value shows it.
     */
    override val termsOfUseVisible: Boolean
        get() = appConfiguration.policyInfo.termsOfServiceUrl.isNotEmpty()

    override val privacyPolicyVisible: Boolean
        get() = appConfiguration.policyInfo.privacyPolicyUrl.isNotEmpty()

    override val cookiePrivacyPolicyVisible: Boolean
        get() = appConfiguration.policyInfo.cookiePrivacyPolicyUrl.isNotEmpty()

    override val copyrightNoticeVisible: Boolean
        get() = appConfiguration.policyInfo.copyrightNoticeUrl.isNotEmpty()

    override val legalUpdatesOverviewVisible: Boolean
        get() = appConfiguration.policyInfo.privacyPolicyChangesUrl.isNotEmpty()

    override val arbitrationFaqVisible: Boolean
        get() = appConfiguration.policyInfo.privacyPolicyFaqsUrl.isNotEmpty()

    override val closedCaptioningVisible: Boolean
        get() = appConfiguration.policyInfo.closedCaptionSupportUrl.isNotEmpty()

    override val adChoicesVisible: Boolean
        get() = appConfiguration.policyInfo.adChoicesDisclosureUrl.isNotEmpty()

    override val tvRatingVisible: Boolean
        get() = appConfiguration.policyInfo.tvRatingsUrl.isNotEmpty()

    /**
     * GDPR needs both the legal config switch and the app configuration flag to be true; if either
     * is false, the entry is hidden.
     */
    override val gdprVisible: Boolean
        get() = legalConfig.privacyConsentControlsEnabled && appConfiguration.isGdprEnabled

    /**
     * True when any single entry is visible. Because thirdPartySoftwareVisible is fixed at true,
     * this currently always evaluates to true.
     */
    override val legalSectionVisible: Boolean
        get() = termsOfUseVisible || privacyPolicyVisible || cookiePrivacyPolicyVisible
                || copyrightNoticeVisible || legalUpdatesOverviewVisible || arbitrationFaqVisible
                || closedCaptioningVisible || adChoicesVisible || tvRatingVisible || gdprVisible
                || thirdPartySoftwareVisible

    override val termsOfUseSeparatorVisible: Boolean
        get() = cookiePrivacyPolicyVisible || privacyPolicyVisible || copyrightNoticeVisible
                || legalUpdatesOverviewVisible || arbitrationFaqVisible
                || closedCaptioningVisible || adChoicesVisible || tvRatingVisible || gdprVisible
                || thirdPartySoftwareVisible

    /**
     * This separator belongs to the cookie policy entry, so it skips cookiePrivacyPolicyVisible
     * and starts at the privacy policy.
     */
    override val privacyCookiesPolicySeparatorVisible: Boolean
        get() = privacyPolicyVisible || copyrightNoticeVisible || legalUpdatesOverviewVisible
                || arbitrationFaqVisible || closedCaptioningVisible || adChoicesVisible
                || tvRatingVisible || gdprVisible || thirdPartySoftwareVisible

    override val privacyPolicySeparatorVisible: Boolean
        get() = copyrightNoticeVisible || legalUpdatesOverviewVisible || arbitrationFaqVisible
                || closedCaptioningVisible || adChoicesVisible || tvRatingVisible || gdprVisible
                || thirdPartySoftwareVisible

    override val copyrightNoticeSeparatorVisible: Boolean
        get() = legalUpdatesOverviewVisible || arbitrationFaqVisible || closedCaptioningVisible
                || adChoicesVisible || tvRatingVisible || gdprVisible || thirdPartySoftwareVisible

    override val legalUpdatesOverviewSeparatorVisible: Boolean
        get() = arbitrationFaqVisible || closedCaptioningVisible || adChoicesVisible
                || tvRatingVisible || gdprVisible || thirdPartySoftwareVisible

    override val arbitrationFaqSeparatorVisible: Boolean
        get() = closedCaptioningVisible || adChoicesVisible || tvRatingVisible
                || gdprVisible || thirdPartySoftwareVisible

    override val closedCaptioningSeparatorVisible: Boolean
        get() = adChoicesVisible || tvRatingVisible || gdprVisible || thirdPartySoftwareVisible

    override val adChoicesSeparatorVisible: Boolean
        get() = tvRatingVisible || gdprVisible || thirdPartySoftwareVisible

    override val tvRatingSeparatorVisible: Boolean
        get() = gdprVisible || thirdPartySoftwareVisible

    override val gdprSeparatorVisible: Boolean
        get() = thirdPartySoftwareVisible

    /**
     * Third-party software is the last entry, so nothing follows it and its separator stays
     * hidden.
     */
    override val thirdPartySoftwareSeparatorVisible: Boolean
        get() = false

    /**
     * Shown regardless of configuration, which in turn keeps every earlier separator visible.
     */
    override val thirdPartySoftwareVisible: Boolean
        get() = true
}
