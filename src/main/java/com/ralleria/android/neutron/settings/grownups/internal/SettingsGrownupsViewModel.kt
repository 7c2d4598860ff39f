/*
 * Backs the grown-ups settings screen. Each tap handler reports analytics, updates the navigation
 * id, then fires a one-shot event that the view observes to open the matching screen. Four of
 * those events go through throttleFirst before they are exposed. Legal and customer-support
 * visibility, and the legal settings behaviour, come from injected objects through interface
 * delegation. badgeViewModel must be assigned from outside before it is read.
 */
package com.ralleria.android.neutron.settings.grownups.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.legal.viewmodels.LegalSettingsViewModel
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.throttleFirst
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalItemsVisibilityConfig
import com.ralleria.android.neutron.settings.grownups.R
import com.ralleria.android.neutron.settings.grownups.internal.support.CustomerSupportItemsVisibilityConfig
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.ContactSupportReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.help.FAQReport
import com.quadafen.playplex.reporting.reports.legal.GDPRReport
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Interface delegation forwards every member of the three interfaces to the injected instances, so
 * the view binds to this single object for visibility flags and legal actions.
 */
@HiltViewModel
class SettingsGrownupsViewModel @Inject constructor(
    appLocalConfig: AppLocalConfig,
    private val legalItemsVisibilityConfig: LegalItemsVisibilityConfig,
    private val customerSupportItemsVisibilityConfig: CustomerSupportItemsVisibilityConfig,
    private val tracker: Tracker,
    private val navigationUpdater: NavIdParamUpdater,
    private val legalSettingsViewModel: LegalSettingsViewModel
) : ViewModel(),
    LegalItemsVisibilityConfig by legalItemsVisibilityConfig,
    CustomerSupportItemsVisibilityConfig by customerSupportItemsVisibilityConfig,
    LegalSettingsViewModel by legalSettingsViewModel {

    private val _contactCustomerSupport = SingleLiveEvent<Void> ()
    /**
     * The private event is the only one the handlers call; observers see only the throttled
     * LiveData derived from it.
     */
    val contactCustomerSupport: LiveData<Void> = _contactCustomerSupport.throttleFirst()

    private val _showMessagingCenter = SingleLiveEvent<Void> ()
    val showMessagingCenter: LiveData<Void> = _showMessagingCenter.throttleFirst()

    private val _showManagePreferences = SingleLiveEvent<Void> ()
    val showManagePreferences: LiveData<Void> = _showManagePreferences.throttleFirst()

    private val _showHelpshiftFaq = SingleLiveEvent<Void> ()
    val showHelpshiftFaq: LiveData<Void> = _showHelpshiftFaq.throttleFirst()
    /**
     * Unlike the four events above, this one and goBack are public and unthrottled, so any holder
     * of the view model can fire them.
     */
    val showSuccessfulSignInMessage = SingleLiveEvent<Void> ()

    val goBack = SingleLiveEvent<Void> ()

    /**
     * Nothing here assigns it, so reading it before the owner sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var badgeViewModel: BadgeViewModel

    /**
     * The "versionNameAndCode" key fills the placeholder in the string resource; the cast to
     * CharSequence picks the CharSequence overload of Text.of.
     */
    val versionNameAndCode: IText = Text.of(
        Text.of(R.string.settings_app_version),
        mapOf("versionNameAndCode" to Text.of(appLocalConfig.appVersionNameAndCode as CharSequence))
    )

    fun onGdprPressed() {
        track(GDPRReport(), "Settings:GDPR", "manage-privacy-settings")
        _showManagePreferences.call()
    }

    fun onContactSupport() {
        track(ContactSupportReport(), "Settings:Contact Support", "contact-support")
        _contactCustomerSupport.call()
    }

    fun onHelpshiftMessagingCenter() {
        // Shares the report type and "contact-support" click name with onContactSupport, so only
        // the nav id tells the two entry points apart.
        track(ContactSupportReport(), "Settings:Contact Support with Helpshift", "contact-support")
        _showMessagingCenter.call()
    }

    fun onFAQPressed() {
        track(FAQReport(), "Settings:FAQ Helpshift", "faq")
        _showHelpshiftFaq.call()
    }

    fun onBackPressed() {
        goBack.call()
    }

    /**
     * Kept apart from onBackPressed so the click is reported only once the view has handled the
     * back event; unlike track, it leaves the nav id unchanged.
     */
    fun afterBackPressed() {
        tracker.report(NavigationClickedReport(PageViewReport("settings", "menu"), UiElement.NavigationItem(itemClicked = "back")))
    }

    fun onSuccessfulSignInReceived() {
        showSuccessfulSignInMessage.call()
    }

    /**
     * Order is report, then nav id, then the optional click report. For example, onFAQPressed
     * sends FAQReport, sets "Settings:FAQ Helpshift", then reports a "faq" click under
     * settings/menu; a null itemClicked skips the last step.
     */
    private fun track(report: Report, navId: String, itemClicked: String? = null) {
        tracker.report(report)
        navigationUpdater.setNavId(navId)

        itemClicked?.let { name ->
            tracker.report(
                NavigationClickedReport(
                    pageView = PageViewReport(
                        funnel = "settings",
                        targetEntity = "menu",
                    ),
                    elementRef = UiElement.NavigationItem(itemClicked = name)
                )
            )
        }
    }
}
