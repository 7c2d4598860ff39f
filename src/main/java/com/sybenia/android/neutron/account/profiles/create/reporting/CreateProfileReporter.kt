/*
 * Reports the create-profile screen's user actions through the shared base reporter, which is
 * given this screen's page name and Eden page data. The cancel and create handlers each call
 * updateNavId with a button label, then report an item click. A successful creation bypasses the
 * click path and sends its own report straight to the tracker.
 */
package com.sybenia.android.neutron.account.profiles.create.reporting

import com.sybenia.android.neutron.account.profiles.common.reporting.BaseProfileManagementReporter
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import javax.inject.Inject

class CreateProfileReporter @Inject constructor(
    private val tracker: Tracker,
    pageVieReporter: PageViewReporter,
    navIdParamUpdater: NavIdParamUpdater,
) : BaseProfileManagementReporter(
    pageVieReporter,
    tracker,
    navIdParamUpdater,
    "Create Profile Screen",
    EdenPageData("user-profiles/create-profile")
) {
    fun onCancelClicked() {
        updateNavId("Cancel Button")
        reportItemClicked(item = "cancel")
    }

    fun onCreateProfileClicked() {
        updateNavId("Create Profile Button")
        reportItemClicked(item = "create-profile")
    }

    /**
     * The nav id is built from the base's page name and the create button label, although no click
     * is reported here; numberOfProfiles goes out as text in profileLimit, so 3 becomes "3".
     */
    fun onProfileSuccessfullyCreated(profileId: String, numberOfProfiles: Int) {
        tracker.report(
            OnProfileSuccessfullySavedReport(
                description = "Profile successfully Created",
                navId = ReportingValues.NavId.from(bentoPageName, "Create Profile Button"),
                profileLimit = numberOfProfiles.toString(),
                profileId = profileId
            )
        )
    }
}
