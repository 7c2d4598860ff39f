/*
 * Maps each button of the delete-profile screen to a click report. The nav id is set to the
 * button's label first, and then the click is reported with a short item id, using
 * BaseProfileManagementReporter helpers bound to this screen's name and eden page.
 */
package com.sybenia.android.neutron.account.profiles.delete.reporting

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.sybenia.android.neutron.account.profiles.common.reporting.BaseProfileManagementReporter
import javax.inject.Inject

/** Reports the delete-profile screen: its two buttons and a delete that failed. */
class DeleteProfileReporter @Inject constructor(
    tracker: Tracker,
    pageViewReporter: PageViewReporter,
    navIdParamUpdater: NavIdParamUpdater,
) : BaseProfileManagementReporter(
    pageViewReporter,
    tracker,
    navIdParamUpdater,
    "Delete Profile Screen",
    EdenPageData("user-profiles/delete-profile")
) {
    fun onDeletePressed() {
        updateNavId("Delete Profile Button")
        // The edit screen's delete link reports the same item id; only its label and screen
        // differ.
        reportItemClicked("delete-profile")
    }

    fun onKeepPressed() {
        updateNavId("Keep Profile Button")
        reportItemClicked("keep-profile")
    }

    /**
     * A failed delete is reported as the base class's unknown error, carrying no detail of the
     * cause.
     */
    fun onDeleteProfileFailed() = onUnknownError()
}
