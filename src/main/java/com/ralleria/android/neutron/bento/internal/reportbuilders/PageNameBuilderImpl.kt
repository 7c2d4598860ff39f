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

    private fun Page.reportingName(): String = name.lowercase(Locale.US).replace('_', ' ')
}

private const val QUICK_ACCESS = "quick access"
private const val GAME = "game"
private const val PROMOTED = "promoted"
