/*
 * Sends analytics for a spotlight single card tap, built from the card action and its carousel
 * module. Each tap reports two events in order: first a navigation click toward the details page,
 * then a home item selection with position and cell data.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.single

import com.sybenia.android.neutron.home.grownups.commons.reporting.formatPositionInfo
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.quadafen.playplex.main.model.title
import com.ralleria.android.neutron.modulesapi.player.model.toMgId
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.cellSize
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import java.util.Locale
import javax.inject.Inject

class SpotlightSingleReporter @Inject constructor(
    private val tracker: Tracker,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
) {

    fun onSingleCardActionClicked(action: SpotlightSingleCardAction, module: Module) {
        // The element is always recorded as the primary button, whatever action arrives, and the
        // destination page data is built from the action's content model.
        tracker.report(
            NavigationClickedReport(
                pageView = PageViewReport("content", "home", "home"),
                elementRef = UiElement.NavigationItem(itemClicked = "primary-button"),
                metadata = CarouselMetadata(
                    null,
                    null,
                    contentRef = action.coreModel.toMgId(),
                    carouselRef = module.mgid,
                    buttonText = action.buttonText
                ),
                destinationPageView = detailsEdenPageDataFactory.create(action.coreModel)
            )
        )
        tracker.report(
            HomeItemSelectReport(
                position = formatPositionInfo(action.positionInfo),
                templateType = module.templateRawName ?: "",
                destination = action.buttonText,
                itemName = action.coreModel.title,
                carouselMgid = module.mgid,
                itemType = action.coreModel.entityType.name.lowercase(Locale.getDefault()),
                cellSize = module.cellSize(),
                carouselName = action.coreModel.title
            )
        )
    }
}
