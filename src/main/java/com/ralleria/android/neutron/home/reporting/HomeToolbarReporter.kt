/*
 * Reports taps on the home toolbar's settings and search buttons. Each handler first sets a fixed
 * nav id, then sends a NavigationItemSelectReport, then a NavigationClickedReport built by
 * reportNavigationClicked with the same home page view.
 */
package com.ralleria.android.neutron.home.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import java.util.Locale
import javax.inject.Inject

class HomeToolbarReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater
) {

    /**
     * The description is the lowercased button label, settings button, while destination keeps its
     * capital.
     */
    fun onToolbarSettingsButtonClicked() {
        navIdParamUpdater.setNavId("Home:Settings Button")
        tracker.report(
            NavigationItemSelectReport(
                eventName = "top-nav",
                destination = "Settings",
                reason = "n/a",
                position = "Home",
                description = "Settings Button".lowercase(Locale.getDefault()),
            )
        )

        reportNavigationClicked("settings")
    }

    /**
     * Mirrors the settings handler, differing only in its labels and in the search item name
     * passed on.
     */
    fun onToolbarSearchButtonClicked() {
        navIdParamUpdater.setNavId("Home:Search Button")
        tracker.report(
            NavigationItemSelectReport(
                eventName = "top-nav",
                destination = "Search",
                reason = "n/a",
                position = "Home",
                description = "Search Button".lowercase(Locale.getDefault()),
            )
        )

        reportNavigationClicked("search")
    }

    /**
     * itemClicked is the lowercase key, settings or search. The page view is always the content
     * funnel on the home template, and no metadata or destination page is attached.
     */
    private fun reportNavigationClicked(itemClicked: String) {
        tracker.report(
            NavigationClickedReport(
                pageView = PageViewReport(
                    funnel = "content",
                    targetEntity = "home",
                    template = "home"
                ),
                elementRef = UiElement.NavigationItem(itemClicked = itemClicked),
            )
        )
    }
}
