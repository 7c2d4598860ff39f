/*
 * Reports a "view more" tap in a spotlight multiple module as two tracker events, sent in order.
 * The first is a navigation click whose destination page view comes from the details factory. The
 * second is a home item select report.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.multiple

import com.sybenia.android.neutron.home.grownups.commons.reporting.formatPositionInfo
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.main.model.title
import com.ralleria.android.neutron.modulesapi.player.model.toMgId
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.cellSize
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import java.util.Locale
import javax.inject.Inject

class SpotlightMultipleReporter @Inject constructor(
    private val tracker: Tracker,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
) {
    /**
     * The same CoreModel feeds both reports. It supplies the content ref and details destination
     * for the click report, and the title and entity type for the item report.
     */
    fun onMultipleCardActionClicked(
        positionInfo: PositionInfo,
        buttonText: String,
        model: CoreModel,
        module: Module
    ) {
        // The page view is the same home page view the featured reporter uses. This metadata sets
        // only the content and carousel refs, so no index, button text or carousel type is sent
        // with it.
        tracker.report(
            NavigationClickedReport(
                pageView = PageViewReport(
                    funnel = "content",
                    targetEntity = "home",
                    template = "home",
                ),
                elementRef = UiElement.NavigationItem(
                    itemClicked = "view-more"
                ),
                metadata = CarouselMetadata(
                    null,
                    null,
                    contentRef = model.toMgId(),
                    carouselRef = module.mgid
                ),
                destinationPageView = detailsEdenPageDataFactory.create(model),
            )
        )

        // The model title fills both destination and itemName, and the button text becomes the
        // carousel name. A missing template name gives an empty template type. The entity type is
        // lowercased with the device locale.
        tracker.report(
            HomeItemSelectReport(
                destination = model.title,
                position = formatPositionInfo(positionInfo),
                templateType = module.templateRawName.orEmpty(),
                carouselName = buttonText,
                itemName = model.title,
                carouselMgid = module.mgid,
                itemType = model.entityType.name.lowercase(Locale.getDefault()),
                cellSize = module.cellSize()
            )
        )
    }
}
