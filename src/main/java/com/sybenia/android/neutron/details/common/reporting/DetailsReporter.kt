/*
 * Sends tracker reports for one-off actions on the details screen: back press, watchlist toggle
 * and content rating click. Each action sends a NavigationClickedReport whose page view uses
 * funnel "content" and template "detail". Back and watchlist first send a dedicated report.
 * currentPage is the only state; onPageSelected sets it, and the watchlist report reads it as its
 * tab.
 */
package com.sybenia.android.neutron.details.common.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.details.containerDetailTargetEntityEden
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.reporting.DetailsWatchlistReport
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.WatchlistAction
import com.quadafen.playplex.reporting.eden.ContainerMetadata
import com.quadafen.playplex.reporting.eden.ContentRatingMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.reports.DetailsOnBackPressedReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport

import javax.inject.Inject

class DetailsReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater
) {

    var currentPage: Page = Page.EPISODES

    fun onBackPressed(coreModel: CoreModel) {
        tracker.report(DetailsOnBackPressedReport())

        // The nav id is set after the back report and before the navigation report.
        navIdParamUpdater.setNavId("Series Details:Back Button")

        tracker.report(
            NavigationClickedReport(
                PageViewReport(
                    funnel = "content",
                    targetEntity = coreModel.containerDetailTargetEntityEden,
                    template = "detail",
                ),
                UiElement.NavigationItem(itemClicked = "back")
            )
        )
    }

    /**
     * Here the page view's targetEntity is the given entityType, and mgid goes into the container
     * metadata.
     */
    fun onWatchlistClicked(title: String, action: WatchlistAction, entityType: String, mgid: String) {
        tracker.report(DetailsWatchlistReport(action = action, title = title, tab = currentPage))

        tracker.report(
            NavigationClickedReport(
                PageViewReport(
                    funnel = "content",
                    targetEntity = entityType,
                    template = "detail"
                ),
                UiElement.NavigationItem(
                    itemClicked = "${if (action == WatchlistAction.ADD) "add-to-watchlist" else "in-watchlist"}"
                ),
                ContainerMetadata(containerId = mgid)
            )
        )
    }

    /**
     * Unlike DetailsPageReporter.onContentRatingClicked, a null rating is still reported, with
     * null in the metadata.
     */
    fun onContentRatingClicked(rating: String?, targetEntity: String) {
        tracker.report(
            NavigationClickedReport(
                PageViewReport(
                    funnel = "content",
                    targetEntity = targetEntity,
                    template = "detail"
                ),
                UiElement.NavigationItem(itemClicked = "content-rating"),
                ContentRatingMetadata(contentRating = rating)
            )
        )
    }

    fun onPageSelected(page: Page) {
        currentPage = page
    }
}
