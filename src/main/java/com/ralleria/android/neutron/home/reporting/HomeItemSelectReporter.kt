/*
 * Turns a tap on a home carousel item into analytics. onItemSelected first reports a
 * HomeItemSelectReport, then builds a nav id from that report and passes it to NavIdParamUpdater,
 * and finally reports a NavigationClickedReport with carousel metadata and destination page data.
 * The private helpers only shape values for these reports, from the module's spotlight status,
 * cell size and aspect-ratio resource. No state is kept between calls beyond the injected
 * collaborators.
 */
package com.ralleria.android.neutron.home.reporting

import android.content.res.Resources
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel.ContentItemNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel.ContentItemNavigationModel.PlayBackCollectionNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel.ContentItemNavigationModel.PlaybackContentItemNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel.ContentItemNavigationModel.UpsellContentItemNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.reporting.formatPositionInfo
import com.sybenia.android.neutron.home.grownups.commons.reporting.recommendationServiceEndpointUrl
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.module.strategy.asCarouselStrategy
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.player.model.getPromoParentMgid
import com.ralleria.android.neutron.modulesapi.player.model.toMgId
import com.ralleria.android.neutron.modulesapi.upsell.UpsellEdenPageDataFactory
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.CellSize.L
import com.quadafen.playplex.domain.model.CellSize.M
import com.quadafen.playplex.domain.model.CellSize.S
import com.quadafen.playplex.domain.model.CellSize.XL
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.cellSize
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.EdenButtonClickData
import com.quadafen.playplex.reporting.eden.UiElement.NavigationCarousel
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class HomeItemSelectReporter @Inject constructor(
    private val tracker: Tracker,
    private val resources: Resources,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val playerPageDataFactory: PlayerEdenPageDataFactory,
    private val detailsDataPageFactory: DetailsEdenPageDataFactory,
    private val upsellDataPageFactory: UpsellEdenPageDataFactory
) {

    /**
     * Each call sends exactly two reports through the tracker and updates the nav id once, between
     * them.
     */
    fun onItemSelected(
        module: Module,
        model: CoreModel,
        positionInfo: PositionInfo,
        edenButtonClickData: EdenButtonClickData?,
        contentNavigationModel: ContentItemNavigationModel
    ) {
        // The item report is built first because its destination and position are reused in the
        // nav id below.
        val reportHomeItemSelect = prepareItemReport(module, model.toHomeModel(), positionInfo)
        tracker.report(reportHomeItemSelect)

        // A null edenButtonClickData makes the interpolation produce the literal text null. For a
        // module titled Top Picks the id then reads Home:Top Picks:null_ followed by the
        // destination, a colon and the formatted position.
        val newNavId = "Home:${module.title}:${edenButtonClickData?.buttonName}_" +
                "${reportHomeItemSelect.destination}:${reportHomeItemSelect.position}"
        navIdParamUpdater.setNavId(newNavId)

        // Row and column come straight from the module and item indexes. carouselTitle is null
        // rather than empty when the module has no title, and imageMGID is null when the model has
        // no images.
        val contentMetadata = CarouselMetadata(
            row = positionInfo.moduleIndex,
            col = positionInfo.itemIndex,
            carouselType = module.parameters.cellSize.toCarouselType(),
            carouselTitle = module.title.takeIf { it.isNotNullOrEmpty() },
            imageMGID = model.getImages().firstOrNull()?.mgid,
            recommendationServiceEndpointUrl = module.recommendationServiceEndpointUrl,
        )

        // Destination page data depends on where the selected item navigates to
        val edenPageData = when (contentNavigationModel) {
            is PlaybackContentItemNavigationModel,
            is PlayBackCollectionNavigationModel -> playerPageDataFactory.create(model)
            is DetailsContentItemNavigationModel -> detailsDataPageFactory.create(model)
            is UpsellContentItemNavigationModel -> upsellDataPageFactory.create()
        }

        // The when above is used as a value, so it must cover every navigation model type, and a
        // new subtype needs a branch before this compiles. Only the upsell factory ignores the
        // model.
        tracker.report(
            NavigationClickedReport(
                pageView = PageViewReport(
                    funnel = "content",
                    targetEntity = "home",
                    template = "home"
                ),
                elementRef = NavigationCarousel(
                    mgid = model.toMgId(),
                    parentMgid = module.mgid,
                    grandParentMgid = model.getPromoParentMgid()
                ),
                metadata = contentMetadata,
                destinationPageView = edenPageData
            )
        )
    }

    /**
     * itemName falls back from a null or empty parentTitle to the plain title. cellSize here comes
     * from module.cellSize(), while the template choice reads module.parameters.cellSize.
     */
    private fun prepareItemReport(module: Module, model: HomeModel, positionInfo: PositionInfo): HomeItemSelectReport =
        HomeItemSelectReport(
            destination = model.clickDestination,
            position = formatPositionInfo(positionInfo),
            templateType = when {
                // Spotlight modules take precedence over any cell size and report their raw
                // template name, or an empty string when it is null.
                module.isSpotlight() -> module.templateRawName.orEmpty()
                // XL and L share one name with no aspect suffix; a size matched by no branch
                // yields an empty template name.
                module.parameters.cellSize == XL || module.parameters.cellSize == L -> "carousel_large_custom"
                // Small and medium carousels append the aspect, e.g. carousel_small_16x9 when the
                // ratio resource reads 16:9.
                module.parameters.cellSize == S -> "carousel_small_${module.getAspect()}"
                module.parameters.cellSize == M -> "carousel_medium_${module.getAspect()}"
                else -> ""
            },
            itemName = model.parentTitle.takeIf { it.isNotNullOrEmpty() } ?: model.title,
            carouselName = module.title,
            carouselMgid = module.mgid,
            itemType = model.entityType,
            cellSize = module.cellSize()
        )

    /**
     * Only L, M and S get a letter; XL and any other size give a null carousel type here, unlike
     * SeeAllClickReporter, which maps XL too.
     */
    private fun CellSize.toCarouselType(): String? =
        when (this) {
            L -> "L"
            M -> "M"
            S -> "S"
            else -> null
        }

    /**
     * Resolves the aspect-ratio string resource of the module's carousel strategy and swaps colons
     * for x, so 2:3 becomes 2x3.
     */
    private fun Module.getAspect(): String = resources.getString(asCarouselStrategy().moduleSize.aspectRatio).replace(":", "x")
}
