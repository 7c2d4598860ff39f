/*
 * Sends home-screen page view reports and scroll action events to the Tracker. The lists built by
 * the report generator go into onViewOpened or onViewChanged, which differ only in the
 * HomeEventType they attach. Every page view report carries the home view URI and a screen ref
 * read from HomeScreenRefProvider at the moment of reporting.
 */
package com.ralleria.android.neutron.commons.reporting

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport
import com.quadafen.playplex.reporting.reports.HomeEventType
import com.quadafen.playplex.reporting.reports.HomePageViewReport
import com.quadafen.playplex.reporting.reports.ModuleReport
import javax.inject.Inject

class HomeScreenScrollReporter
@Inject constructor(
    private val tracker: Tracker,
    private val homeScreenRefProvider: HomeScreenRefProvider
) {

    fun onViewOpened(modules: List<ModuleReport>) {
        tracker.report(createHomePageViewReport(modules, HomeEventType.OPEN_VIEW))
    }

    fun onViewChanged(modules: List<ModuleReport>) {
        tracker.report(createHomePageViewReport(modules, HomeEventType.CHANGE_VIEW))
    }

    fun onAction(action: String) {
        // The action string is passed unchanged under the "scrollType" key of a generic "scroll"
        // action report.
        tracker.report(EdenGenericActionReport("scroll", mapOf("scrollType" to action)))
    }

    // Both open and change events use this builder, whatever the parameter name suggests.
    private fun createHomePageViewReport(horizontalModules: List<ModuleReport>, homeEventType: HomeEventType) = HomePageViewReport(
        viewType = HOME_SCREEN_VIEW,
        refForNextView = homeScreenRefProvider.getScreenRef(),
        modules = horizontalModules,
        homeEventType = homeEventType
    )

    companion object {
        const val HOME_SCREEN_VIEW = "view://content/home/home"
        const val ACTION_SCROLL_VERTICAL = "vertical"
        const val ACTION_SCROLL_HORIZONTAL = "horizontal"
    }
}
