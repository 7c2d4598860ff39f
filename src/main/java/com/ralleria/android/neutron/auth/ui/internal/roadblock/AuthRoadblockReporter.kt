/*
 * Wraps each roadblock button click in a navigation-click report tied to one fixed page view and
 * passes it to the tracker.
 */
package com.ralleria.android.neutron.auth.ui.internal.roadblock

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

/** Reports the roadblock's buttons as navigation clicks of the roadblock page. */
class AuthRoadblockReporter @Inject constructor(private val tracker: Tracker) {

    private val pageView = PageViewReport("roadblock", "auth", "entry-roadblock")

    fun onGetStartedClicked() = reportClick("get-started", "auth-picker")

    fun onSignInClicked() = reportClick("sign-in", "sign-in")

    private fun reportClick(itemClicked: String, targetEntity: String) {
        // NavigationItem takes the target first and the item second. For example,
        // onGetStartedClicked sends (auth-picker, get-started).
        tracker.report(NavigationClickedReport(pageView, UiElement.NavigationItem(targetEntity, itemClicked)))
    }
}
