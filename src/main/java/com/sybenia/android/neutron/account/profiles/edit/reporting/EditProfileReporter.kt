/*
 * Reports the three buttons of the edit-profile screen. Each one sets the nav id to the button's
 * label and then reports the click with a short item id, using BaseProfileManagementReporter
 * helpers bound to this screen's name and eden page.
 */
package com.sybenia.android.neutron.account.profiles.edit.reporting

import com.sybenia.android.neutron.account.profiles.common.reporting.BaseProfileManagementReporter
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

/** Reports the edit-profile screen: its buttons, the delete link and a save that failed. */
class EditProfileReporter @Inject constructor(
    tracker: Tracker,
    pageViewReporter: PageViewReporter,
    navIdParamUpdater: NavIdParamUpdater,
) : BaseProfileManagementReporter(
    pageViewReporter,
    tracker,
    navIdParamUpdater,
    "Edit Profile Screen",
    EdenPageData("user-profiles/edit-profile")
) {
    /**
     * EditProfileViewModel calls this before its in-progress check, so every tap is reported, even
     * one that sends no save.
     */
    fun onSaveProfileClicked() {
        updateNavId("Save Profile Button")
        reportItemClicked("save-profile")
    }

    fun onCancelClicked() {
        updateNavId("Cancel Button")
        reportItemClicked("cancel")
    }

    /**
     * Uses the same item id as the delete screen's delete button, but the label names it a link.
     */
    fun onDeleteProfileClicked() {
        updateNavId("Delete Profile Link")
        reportItemClicked("delete-profile")
    }
}
