/*
 * Builds the page-view reports for the profile picker and for its manage-profiles mode, and sends
 * click, back and page-view events for actions on that screen. Most handlers take the mode as an
 * argument. In manage mode they pass the manage screen name and its Eden page data to the
 * BaseProfileReporter helpers, and otherwise call those helpers without them. Handlers that switch
 * or restore a screen also fire that screen's page view through pageViewReporter.
 */
package com.sybenia.android.neutron.account.profiles.picker.reporting

import com.sybenia.android.neutron.account.profiles.common.reporting.BaseProfileReporter
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.pageinfo.ProfileSelectorPageInfo
import com.quadafen.playplex.reporting.reports.page.ProfileSelectorReport
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

class ProfilePickerReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    tracker: Tracker,
    navIdParamUpdater: NavIdParamUpdater,
) : BaseProfileReporter(
    tracker,
    navIdParamUpdater,
    "Profile Selector Screen",
    edenPageData = EdenPageData("user-profiles/profile-picker"),
) {

    /**
     * Built from the base class's bentoPageName and edenPageData, so it follows whatever the
     * constructor passed up.
     */
    val pickerPageViewReport: PageViewReport =
        PageViewReport(
            ProfileSelectorReport(bentoPageName),
            ProfileSelectorPageInfo(bentoPageName),
            bentoPageName,
            edenPageViewReport = EdenPageViewReport(edenPageData)
        )

    /**
     * Eden page data for the manage screen, shared by the manage report and every manage-mode
     * click.
     */
    private val manageProfilesEdenPageData =
        EdenPageData(
            "user-profiles/manage-profiles"
        )

    val managePageViewReport =
        PageViewReport(
            ProfileSelectorReport("Manage Profiles Screen"),
            ProfileSelectorPageInfo("Manage Profiles Screen"),
            "Manage Profiles Screen",
            edenPageViewReport = EdenPageViewReport(manageProfilesEdenPageData)
        )

    /**
     * The click is attributed to the picker screen, since the user is still on it, and then the
     * manage page view is fired.
     */
    fun onManageButtonClicked() {
        updateNavId("Manage Profiles Button")
        reportItemClicked("manage-profiles")
        pageViewReporter.firePageView(managePageViewReport)
    }

    /**
     * This mirrors onManageButtonClicked: the click belongs to the manage screen, and the picker
     * page view follows.
     */
    fun onDoneButtonClicked() {
        updateNavId("Done Button", "Manage Profiles Screen")
        reportItemClicked("done", manageProfilesEdenPageData)
        pageViewReporter.firePageView(pickerPageViewReport)
    }

    fun onProfileClicked(manageModeEnabled: Boolean, profileIndex: Int?, numberOfProfiles: Int) {
        if (manageModeEnabled) {
            updateNavId("Edit Profile Button", "Manage Profiles Screen")
            reportItemClicked("select-profile", manageProfilesEdenPageData)
        } else {
            // Turns the zero-based index into a one-based position and treats null as the first
            // profile. For example, index 2 of 4 gives "Selected Profile 3:Total Profiles 4".
            val profilePosition = (profileIndex ?: 0) + 1
            updateNavId("Selected Profile $profilePosition:Total Profiles $numberOfProfiles")
            reportItemClicked("select-profile")
        }
    }

    fun onBackPressed(manageModeEnabled: Boolean) {
        if (manageModeEnabled) {
            onBackPressed(manageProfilesEdenPageData, "Manage Profiles Screen")
        } else {
            onBackPressed()
        }
    }

    fun onAddProfileClicked(manageModeEnabled: Boolean) {
        if (manageModeEnabled) {
            updateNavId("Add Profile Button", "Manage Profiles Screen")
            reportItemClicked("add-profile", manageProfilesEdenPageData)
        } else {
            updateNavId("Add Profile Button")
            reportItemClicked("add-profile")
        }
    }

    /**
     * Fires the page view again for the screen under the dialog, using the mode passed in rather
     * than any stored state.
     */
    fun onDialogDismissed(manageModeEnabled: Boolean) {
        pageViewReporter.firePageView(
            if (manageModeEnabled) {
                managePageViewReport
            } else {
                pickerPageViewReport
            }
        )
    }
}
