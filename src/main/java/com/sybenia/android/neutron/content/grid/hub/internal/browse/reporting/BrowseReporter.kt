/*
 * Reports browse-screen analytics by extending the shared grid hub reporter with a fixed page name
 * and the browse page data, which is built once when the reporter is constructed. A category click
 * first sets the nav id, then sends a bento select report, then an eden navigation report whose
 * destination page data comes from the grid hub factory for the chosen screen type. Only series,
 * specials and movies are accepted; other screen types throw.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting

import com.sybenia.android.neutron.content.grid.hub.internal.common.reporting.GridHubReporter
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.contetgridhub.BrowseEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.ScreenRefMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.CategoryGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import javax.inject.Inject

class BrowseReporter
@Inject constructor(
    pageViewReporter: PageViewReporter,
    detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    browseEdenPageDataFactory: BrowseEdenPageDataFactory,
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val gridHubEdenPageDataFactory: ContentGridHubEdenPageDataFactory
) : GridHubReporter(
    pageViewReporter,
    detailsEdenPageDataFactory,
    tracker,
    navIdParamUpdater,
    "collection landing screen_Browse",
    browseEdenPageDataFactory.create()
) {
    // For example, SERIES sets the nav id and bento report with "Series" and the eden item with
    // "series". An unsupported type throws while the nav id argument is built, so nothing is set
    // or reported.
    fun onCategoryItemClick(screenType: ScreenType) {
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(bentoPageName, getBentoItemName(screenType)))
        tracker.report(CategoryGridHubItemSelectReport(bentoPageName, getBentoItemName(screenType)))

        tracker.report(
            NavigationClickedReport(
                edenPageData,
                UiElement.NavigationItem(itemClicked = getEdenItemName(screenType)),
                ScreenRefMetadata(edenPageData.screenRef),
                gridHubEdenPageDataFactory.create(screenType)
            )
        )
    }

    // Capitalised names for the bento reports; the lowercase eden names below cover the same three
    // types.
    private fun getBentoItemName(screenType: ScreenType) = when (screenType) {
        ScreenType.SERIES -> "Series"
        ScreenType.SPECIALS -> "Specials"
        ScreenType.MOVIES -> "Movies"
        else -> throw IllegalArgumentException("Content grid hub does not support $screenType type")
    }

    private fun getEdenItemName(screenType: ScreenType) = when (screenType) {
        ScreenType.SERIES -> "series"
        ScreenType.SPECIALS -> "specials"
        ScreenType.MOVIES -> "movies"
        else -> throw IllegalArgumentException("Content grid hub does not support $screenType type")
    }
}
