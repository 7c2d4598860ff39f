/*
 * Sends tracker reports for the see-all screen. Item selections and back presses each become a
 * NavigationClickedReport built on a shared see-all page-view template, with template details
 * taken from the module title. Item selection also sets the module mgid as content reference and
 * converts the flat item index into a grid row and column. It attaches the data source as a
 * recommendation endpoint only when that string contains "/recommendation".
 */
package com.ralleria.android.neutron.seeall.reporting

import android.content.res.Resources
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.player.model.getPromoParentMgid
import com.ralleria.android.neutron.modulesapi.player.model.toMgId
import com.ralleria.android.neutron.moduleui.R
import com.quadafen.playplex.domain.model.Module as PlayplexModule
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class SeeAllItemReporter @Inject constructor(
    val tracker: Tracker,
    val resources: Resources,
) {
    /**
     * Read once at construction. It must be nonzero, since the item index is divided by it below.
     */
    private val nrOfColumns = resources.getInteger(R.integer.grid_column_count)
    val edenPageViewReport = PageViewReport(
        funnel = "content",
        template = "see-all",
    )

    fun onItemSelected(module: PlayplexModule, model: CoreModel, positionInfo: PositionInfo) {
        val generalContract =
            edenPageViewReport.copy(templateDetails = getTemplateDetails(module), contentRef = module.mgid)

        val promoParentMgid = model.getPromoParentMgid()
        val element = UiElement.NavigationCarousel(
            mgid = model.toMgId(),
            parentMgid = promoParentMgid
        )
        // Example: with 3 columns, index 7 gives row 7/3 = 2 and column 7%3 = 1, both counted from
        // zero.
        val row = positionInfo.itemIndex / nrOfColumns
        val column = positionInfo.itemIndex % nrOfColumns
        val metadata = CarouselMetadata(
            row = row,
            col = column,
            recommendationServiceEndpointUrl = module.dataSource.getRecommendationServiceEndpointUrl()
        )
        tracker.report(NavigationClickedReport(generalContract, element, metadata))
    }

    /**
     * Unlike item selection, no contentRef is set here, so the template's own value is kept.
     */
    fun onBackPressed(module: PlayplexModule) {
        tracker.report(
            NavigationClickedReport(
                pageView = edenPageViewReport.copy(templateDetails = getTemplateDetails(module)),
                elementRef = UiElement.NavigationItem(itemClicked = "back")
            )
        )
    }

    /**
     * Whitespace is removed from the whole string, so a title "Top Picks" yields "title=TopPicks".
     */
    private fun getTemplateDetails(module: PlayplexModule) =
        "title=${module.title}".filterNot { it.isWhitespace() }

    // Only data sources served by the recommendation service are reported as its endpoint.
    private fun String.getRecommendationServiceEndpointUrl(): String? {
        return if (contains("/recommendation")) {
            this
        } else {
            null
        }
    }
}
