package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.ralleria.android.neutron.modulesapi.bento.reportbuilders.PageNameBuilder
import com.quadafen.playplex.reporting.pageinfo.Page
import java.util.Locale
import javax.inject.Inject

/** Reporting page names: the content's names and the page, joined by slashes. */
class PageNameBuilderImpl @Inject constructor() : PageNameBuilder {

    override fun buildDetailsPageName(title: String, page: Page, withQuickAccess: Boolean): String =
        listOfNotNull(title, page.reportingName(), QUICK_ACCESS.takeIf { withQuickAccess }).joinToString("/")

    override fun buildVideoPageName(franchise: String, shortTitle: String, entityType: String): String =
        listOf(franchise, shortTitle, entityType).joinToString("/")

    override fun buildGamePageName(franchise: String, title: String): String =
        listOf(franchise, GAME, title).joinToString("/")

    override fun buildPromotedPageName(franchise: String, title: String): String =
        listOf(franchise, PROMOTED, title).joinToString("/")

    /** The page type of a details page: a collection's landing screen or a container's. */
    fun buildDetailsPageType(page: Page): String =
        if (page == Page.COLLECTION_LANDING) COLLECTION_LANDING_SCREEN else CONTAINER_DETAIL_SCREEN

    /** The action of picking a page's tab. */
    fun buildActName(clickedPage: Page): String = "clicks on ${clickedPage.reportingName()} tab"

    /** The page an action happened on: the page's screen. */
    fun buildActPageName(page: Page): String = "${page.reportingName()} screen"

    private fun Page.reportingName(): String = name.lowercase(Locale.US).replace('_', ' ')
}

private const val QUICK_ACCESS = "quick access"
private const val GAME = "game"
private const val PROMOTED = "promoted"
private const val COLLECTION_LANDING_SCREEN = "collection landing screen"
private const val CONTAINER_DETAIL_SCREEN = "container detail screen"
