/*
 * Turns taps and paging on the featured carousel into tracker reports. Each public method sends a
 * NavigationClickedReport that carries the same home page view from generateHomePageViewReport.
 * onNavigationActionClicked works in a set order. First it builds and sends a
 * HomeItemSelectReport. It then uses that report's destination and position to set a nav id. Last,
 * it sends the click report with a destination page view chosen from the navigation model. The
 * class keeps no state beyond its injected collaborators.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured.reporting

import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardAction
import com.sybenia.android.neutron.home.grownups.commons.reporting.formatPositionInfo
import com.sybenia.android.neutron.home.grownups.commons.reporting.recommendationServiceEndpointUrl
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.player.model.toMgId
import com.ralleria.android.neutron.modulesapi.upsell.UpsellEdenPageDataFactory
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.cellSize
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.WatchlistAction
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class FeaturedCarouselReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val playerPageDataFactory: PlayerEdenPageDataFactory,
    private val detailsDataPageFactory: DetailsEdenPageDataFactory,
    private val upsellDataPageFactory: UpsellEdenPageDataFactory
) {
    /**
     * Only ADD reports "add-to-watchlist"; every other WatchlistAction reports "in-watchlist". The
     * metadata carries only the index and content ref, with no carousel ref or carousel type.
     */
    fun onWatchlistClicked(itemIndex: Int, model: CoreModel, watchlistAction: WatchlistAction) {
        tracker.report(
            NavigationClickedReport(
                pageView = generateHomePageViewReport(),
                elementRef = UiElement.NavigationItem(
                    itemClicked = if (watchlistAction == WatchlistAction.ADD) "add-to-watchlist" else "in-watchlist"
                ),
                metadata = CarouselMetadata(
                    null,
                    null,
                    index = itemIndex,
                    contentRef = model.mgid
                )
            )
        )
    }

    fun onNavigationActionClicked(
        action: FeaturedCardAction,
        module: Module,
        navigationModel: ContentNavigationModel.ContentItemNavigationModel
    ) {
        // Only primary and secondary actions carry button text. Other actions, such as
        // MoreInfoAction, give null here. The metadata later passes the text through takeIf, so
        // empty text is also sent as null.
        val buttonText = when (action) {
            is FeaturedCardAction.PrimaryAction -> action.buttonText
            is FeaturedCardAction.SecondaryAction -> action.buttonText
            else -> null
        }

        // The item report must be built and sent before setNavId, because the nav id is made from
        // this report's destination and position.
        val itemReport = action.cardCoreModel.toHomeModel()
            .let { prepareItemReport(module, it, action.positionInfo) }
            .also(tracker::report)
        // For a PrimaryAction whose report has destination "Show" and position "p", the nav id is
        // "Home:featured:play_Show:p". When generateButtonName returns null, Kotlin's string
        // template puts the text "null" in its place.
        navIdParamUpdater.setNavId("Home:featured:${generateButtonName(action)}_${itemReport.destination}:${itemReport.position}")

        tracker.report(
            NavigationClickedReport(
                pageView = generateHomePageViewReport(),
                elementRef = UiElement.FeaturedItem(
                    elementRef = generateButtonType(action)
                ),
                metadata = CarouselMetadata(
                    null,
                    null,
                    index = action.positionInfo.itemIndex,
                    recommendationServiceEndpointUrl = module.recommendationServiceEndpointUrl,
                    buttonText = buttonText.takeIf { it.isNotNullOrEmpty() }?.toString(),
                    carouselRef = module.mgid,
                    contentRef = action.cardCoreModel.toMgId(),
                    carouselType = "featured"
                ),
                destinationPageView = when (navigationModel) {
                    is ContentNavigationModel.ContentItemNavigationModel.PlaybackContentItemNavigationModel -> playerPageDataFactory.create(
                        navigationModel.coreModel
                    )
                    is ContentNavigationModel.ContentItemNavigationModel.PlayBackCollectionNavigationModel -> playerPageDataFactory.create(
                        navigationModel.items.first()
                    )
                    is ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel -> detailsDataPageFactory.create(
                        navigationModel.model
                    )
                    is ContentNavigationModel.ContentItemNavigationModel.UpsellContentItemNavigationModel -> upsellDataPageFactory.create()
                }
            )
        )
    }

    /**
     * Reports a swipe between cards as a "next" or "prev" element, based on the paging direction.
     * A null coreModel leaves contentRef null, but the position and carousel ref are still sent.
     */
    fun onPositionChanged(
        position: Int,
        module: Module,
        coreModel: CoreModel?,
        isCarouselPagingForward: Boolean
    ) {
        tracker.report(
            NavigationClickedReport(
                pageView = generateHomePageViewReport(),
                elementRef = UiElement.FeaturedItem(
                    elementRef = if (isCarouselPagingForward) "next" else "prev"
                ),
                metadata = CarouselMetadata(
                    null,
                    null,
                    index = position,
                    carouselRef = module.mgid,
                    contentRef = coreModel?.toMgId(),
                    carouselType = "featured"
                )
            )
        )
    }

    /**
     * The carousel name is the parent title when it is non-empty, and falls back to the item title
     * otherwise. The template type is always "carousel_large_custom". The cell size comes from the
     * module.
     */
    private fun prepareItemReport(
        module: Module,
        model: HomeModel,
        positionInfo: PositionInfo
    ): HomeItemSelectReport {
        val destination = model.clickDestination
        val position = formatPositionInfo(positionInfo)
        val carouselName =
            model.parentTitle.takeIf { it.isNotNullOrEmpty() } ?: model.title
        return HomeItemSelectReport(
            destination,
            position,
            "carousel_large_custom",
            carouselName,
            module.title,
            module.mgid,
            model.entityType,
            module.cellSize()
        )
    }

    /**
     * A new but identical page view is built for each report: funnel "content", with target entity
     * and template both "home".
     */
    private fun generateHomePageViewReport(): PageViewReport = PageViewReport(
        funnel = "content",
        targetEntity = "home",
        template = "home"
    )

    /**
     * Maps the action to the element ref of the click report. Any action type not listed here
     * gives null.
     */
    private fun generateButtonType(action: FeaturedCardAction): String? = when (action) {
        is FeaturedCardAction.PrimaryAction -> "primary-button"
        is FeaturedCardAction.SecondaryAction -> "secondary-button"
        is FeaturedCardAction.MoreInfoAction -> "detail"
        else -> null
    }

    /**
     * The secondary action subtypes are matched one by one. Any SecondaryAction subtype not listed
     * falls to else and gives null, which then shows up as "null" in the nav id.
     */
    private fun generateButtonName(action: FeaturedCardAction): String? = when (action) {
        is FeaturedCardAction.PrimaryAction -> "play"
        is FeaturedCardAction.SecondaryAction.PlayHighlightsAction -> "highlights"
        is FeaturedCardAction.SecondaryAction.PlayTrailerAction -> "trailer"
        is FeaturedCardAction.SecondaryAction.GoToCollectionDetailsAction,
        -> "collection"
        is FeaturedCardAction.MoreInfoAction -> "browse"
        else -> null
    }
}
