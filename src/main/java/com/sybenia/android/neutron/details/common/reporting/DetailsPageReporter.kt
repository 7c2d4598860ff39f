/*
 * Tracks what the details screen shows and sends matching tracker reports and Eden page views as
 * the user switches pages, tabs and seasons or clicks items. The caller fills its public vars, and
 * they are read at report time, so targetEntity, title, mgid and the season flags should be set
 * before events arrive. The first page view goes through sendOnStartReport. onPageSelected
 * triggers it when there are no seasons, and onSeasonContainerPageView triggers it otherwise.
 * onStart repeats page views when the lifecycle owner starts again. Every page-view report is a
 * copy of edenPageViewReport with some fields replaced.
 */
package com.sybenia.android.neutron.details.common.reporting

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.player.model.toMgId
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.ContainerMetadata
import com.quadafen.playplex.reporting.eden.ContentRatingMetadata
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.reports.CollectionItemClickReport
import com.quadafen.playplex.reporting.reports.EpisodeClickedReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.SimpleDetailsTabClickedReport
import com.quadafen.playplex.reporting.reports.SimpleSeasonSelectedReport
import com.quadafen.playplex.reporting.reports.page.SimpleDetailsPageSelectedReport

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class DetailsPageReporter @Inject constructor(
    private val tracker: Tracker,
    private val pageViewReporter: PageViewReporter,
) : DefaultLifecycleObserver {
    /**
     * While this is null, the initial page view, the season page views and the page-display
     * reports are all skipped.
     */
    var targetEntity: String? = null
    var title: String = ""
    var mgid: String = ""
    /**
     * When true and the initial report has not been sent, onStart leaves the first page view to
     * onPageSelected or onSeasonContainerPageView.
     */
    var hasPages = true
    /**
     * Chooses the contentRef of the initial page view: the current season's mgid when true,
     * otherwise mgid. When true, it also stops onPageSelected from sending that report.
     */
    var hasSeasons = false
    /**
     * Compared with currentSeasonMgid in onStart, so that returning to the first season sends no
     * extra season page view.
     */
    var firstSeasonMgid: String? = null
    var currentSeasonMgid: String? = null
    /**
     * Set by sendOnStartReport; once it is true, every onStart sends the page view again.
     */
    var isInitialReportSent = false
    var currentPage: Page = Page.EPISODES
    /**
     * Template for every page view and navigation report. It reads targetEntity only once, at
     * construction, so each use copies it with the current targetEntity.
     */
    val edenPageViewReport =
        com.quadafen.playplex.reporting.reports.PageViewReport(
            funnel = "content",
            targetEntity = targetEntity ?: "",
            template = "detail",
        )

    /**
     * Example on EPISODES: with firstSeasonMgid "a" and currentSeasonMgid "b", a season page view
     * for "b" is sent. If both are "a", or currentSeasonMgid is null, none is sent.
     */
    override fun onStart(owner: LifecycleOwner) {
        sendInitReportWhenComingBackToDetails()
        when (currentPage) {
            Page.EPISODES -> currentSeasonMgid?.let {
                val seasonMgid = if (firstSeasonMgid == currentSeasonMgid) {
                    null
                } else {
                    currentSeasonMgid
                }
                seasonMgid?.let { onSeasonPageDisplayed(seasonMgid = it) }
            }
            else -> onPageDisplayed(page = currentPage)
        }
    }

    /**
     * The send is skipped only on the first start of a screen that has pages, where the page or
     * season callbacks send the initial report. In every other case, including each start after
     * the initial report, the page view is sent.
     */
    private fun sendInitReportWhenComingBackToDetails() {
        if (!isInitialReportSent) {
            if (hasPages) {
                return
            }
        }
        sendOnStartReport()
    }

    fun onPageSelected(page: Page, searchReport: SearchReport?) {
        currentPage = page
        tracker.report(
            report = SimpleDetailsPageSelectedReport(
                title = title,
                page = page,
                channel = getChannelTypeString(page),
                searchReport = searchReport
            )
        )
        // With seasons, the initial report waits for onSeasonContainerPageView, so its contentRef
        // can be the season mgid.
        if (!isInitialReportSent) {
            if (!hasSeasons) {
                sendOnStartReport()
            }
        }
    }

    private fun sendOnStartReport() {
        // The flag is set before the targetEntity check, so a null targetEntity still counts as
        // sent, and these callbacks do not retry the report.
        isInitialReportSent = true
        val contentRef = if (hasSeasons) currentSeasonMgid else mgid
        targetEntity?.let { targetEntity ->
            val report = edenPageViewReport.copy(
                targetEntity = targetEntity,
                contentRef = contentRef
            )
            pageViewReporter.firePageView(
                com.ralleria.android.neutron.modulesapi.bento.PageViewReport(
                    edenPageViewReport = report
                )
            )
        }
    }

    /**
     * Pages without reporting data, such as COLLECTION_LANDING, get only the tab click report.
     * EPISODES, EXTRAS, RELATED and FULL_SHOW also get a navigation click and a page view.
     */
    fun onTabClicked(clickedPage: Page) {
        tracker.report(
            SimpleDetailsTabClickedReport(
                clickedPage = clickedPage,
                currentPage = currentPage,
                title = title
            )
        )
        val data = obtainDataForReportingFromPage(clickedPage) ?: return
        val (templateDetails, contentRef, navItemTitle) = data
        reportNavigationClickedEvent(itemClicked = navItemTitle)
        onPageDisplayed(templateDetails, contentRef)
    }

    private fun onPageDisplayed(page: Page) {
        val data = obtainDataForReportingFromPage(page)
        data?.let { (templateDetails, contentRef) ->
            onPageDisplayed(templateDetails, contentRef)
        }
    }

    private fun onPageDisplayed(templateDetails: String?, contentRef: String?) {
        targetEntity?.let { targetEntity ->
            val exp = edenPageViewReport.copy(
                templateDetails = templateDetails,
                contentRef = contentRef,
                targetEntity = targetEntity
            )
            tracker.report(report = exp)
        }
    }

    /**
     * Records the season as current. Only if no initial report has been sent yet, it sends that
     * report, which uses this season's mgid as contentRef when hasSeasons is true.
     */
    fun onSeasonContainerPageView(season: Season) {
        currentSeasonMgid = season.mgid
        if (!isInitialReportSent) {
            sendOnStartReport()
        }
    }

    fun onSeasonSelected(season: Season) {
        currentSeasonMgid = season.mgid
        tracker.report(
            report = SimpleSeasonSelectedReport(
                page = currentPage,
                season = season.seasonNumber
            )
        )
        // containerName falls back to the season number only when the season has no mgid, or an
        // empty one.
        reportNavigationClickedEvent(
            itemClicked = "season-number",
            metadata = ContainerMetadata(
                containerId = currentSeasonMgid,
                containerName = if (currentSeasonMgid.isNullOrEmpty()) {
                    season.seasonNumber.toString()
                } else {
                    null
                }
            )
        )
        onSeasonPageDisplayed(seasonMgid = season.mgid)
    }

    fun onSeasonDropdownButtonClick() {
        reportNavigationClickedEvent(itemClicked = "season-selector")
    }

    /**
     * Copies the template with the current targetEntity as a string and adds optional metadata,
     * such as container or rating data.
     */
    fun reportNavigationClickedEvent(
        itemClicked: String,
        metadata: Metadata? = null
    ) {
        val report = NavigationClickedReport(
            pageView = edenPageViewReport.copy(targetEntity = "$targetEntity"),
            elementRef = UiElement.NavigationItem(
                itemClicked = itemClicked
            ),
            metadata = metadata
        )
        tracker.report(report)
    }

    /**
     * Sends a collection click report only on the collection landing page. A carousel navigation
     * report follows every time, carrying the grid position and the data source URL when that URL
     * points to a recommendation service.
     */
    fun onItemClicked(
        item: CoreModel,
        row: Int,
        column: Int,
        dataSourceUrl: String,
        moduleMgid: String?,
        promoParentMgid: String?
    ) {
        if (currentPage == Page.COLLECTION_LANDING) {
            tracker.report(
                CollectionItemClickReport(
                    page = currentPage,
                    title = item.title,
                    collectionTitle = title
                )
            )
        }

        val exp = edenPageViewReport.copy(targetEntity = "$targetEntity")
        val uiElement = UiElement.NavigationCarousel(
            mgid = item.toMgId(),
            parentMgid = moduleMgid,
            grandParentMgid = promoParentMgid
        )
        val metadata = CarouselMetadata(
            row = row,
            col = column,
            recommendationServiceEndpointUrl = getRecommendationServiceEndpointUrl(
                recommendationServiceEndpointUrl = dataSourceUrl
            )
        )
        tracker.report(report = NavigationClickedReport(pageView = exp, elementRef = uiElement, metadata = metadata))
    }

    fun onContentRatingClicked(contentRating: String?) {
        // A null rating sends nothing.
        contentRating ?: return

        reportNavigationClickedEvent(
            itemClicked = "content-rating",
            metadata = ContentRatingMetadata(contentRating = contentRating)
        )
    }

    fun onEpisodeClicked(row: Int, column: Int, episode: Episode) {
        tracker.report(
            report = EpisodeClickedReport(
                seriesName = title,
                episodeName = episode.title,
                seasonNumber = episode.seasonNumber,
                row = row,
                column = column
            )
        )
    }

    /**
     * templateDetails is fixed to "content=season", and the report is skipped while targetEntity
     * is null.
     */
    private fun onSeasonPageDisplayed(seasonMgid: String?) {
        targetEntity?.let { targetEntity ->
            val exp = edenPageViewReport.copy(
                templateDetails = "content=season",
                contentRef = seasonMgid,
                targetEntity = targetEntity
            )
            tracker.report(report = exp)
        }
    }

    /**
     * Returns templateDetails, contentRef and the navigation item name. EPISODES uses the current
     * season mgid, the other listed pages use the container mgid, and any other page returns null.
     */
    private fun obtainDataForReportingFromPage(page: Page): Triple<String?, String?, String>? {
        return when (page) {
            Page.EPISODES -> Triple(null, currentSeasonMgid, "episodes")
            Page.EXTRAS -> Triple("content=videos", mgid, "extras")
            Page.RELATED -> Triple("content=related", mgid, "related")
            Page.FULL_SHOW -> Triple(null, mgid, "full-show")
            else -> null
        }
    }

    /**
     * A source URL containing "/recommendation" is passed through; any other URL yields null.
     */
    private fun getRecommendationServiceEndpointUrl(recommendationServiceEndpointUrl: String): String? {
        return if (recommendationServiceEndpointUrl.contains("/recommendation")) {
            recommendationServiceEndpointUrl
        } else null
    }

    /**
     * Only COLLECTION_LANDING gets its own label; every other page is reported as the container
     * detail screen.
     */
    private fun getChannelTypeString(page: Page): String {
        return when (page) {
            Page.COLLECTION_LANDING -> "collection landing screen"
            else -> "container detail screen"
        }
    }
}
