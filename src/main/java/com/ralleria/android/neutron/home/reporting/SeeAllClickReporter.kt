/*
 * Reports a See all tap on a home carousel. It first sends a SeeAllClickReport with the module
 * title and mgid, then sets the nav id Home:See all, then sends a NavigationClickedReport whose
 * carousel metadata has a row but no column.
 */
package com.ralleria.android.neutron.home.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.SeeAllClickReport
import javax.inject.Inject

class SeeAllClickReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater
) {

    /**
     * position is used as the metadata row; the column is left null.
     */
    fun onSeeAllClick(module: Module, position: Int) {
        tracker.report(
            SeeAllClickReport(
                moduleName = module.title,
                moduleId = module.mgid
            )
        )
        navIdParamUpdater.setNavId("Home:See all")

        tracker.report(
            NavigationClickedReport(
                pageView = PageViewReport(
                    funnel = "content",
                    targetEntity = "home",
                    template = "home"
                ),
                elementRef = UiElement.NavigationItem(itemClicked = "see-all"),
                metadata = CarouselMetadata(
                    carouselType = module.parameters.cellSize.toCarouselType(module),
                    row = position,
                    col = null,
                    recommendationServiceEndpointUrl = module.dataSource.getRecommendationServiceEndpointUrl()
                )
            )
        )
    }

    /**
     * XL and L both report L, except featured-carousel modules, which report featured; unlike
     * HomeItemSelectReporter, XL does not map to null here.
     */
    private fun CellSize.toCarouselType(module: Module): String? = when (this) {
        CellSize.XL,
        CellSize.L -> if (module.templateType == TemplateType.FEATURED_CAROUSEL) "featured" else "L"
        CellSize.M -> "M"
        CellSize.S -> "S"
        else -> null
    }

    /**
     * The whole data source is returned when it contains /recommendation anywhere, so
     * /recommendation/home stays as is, and any other source gives null. Unlike the
     * ModulesReporter check, no trailing slash is required.
     */
    private fun String.getRecommendationServiceEndpointUrl(): String? =
        if (contains("/recommendation")) {
            this
        } else {
            null
        }
}
