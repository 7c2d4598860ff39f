package com.quadafen.playplex.reporting.pageinfo

/** A page of a content item's details: the item's title and the page shown, e.g. "Paper Boats Episodes". */
class TitleBasedPageInfo(page: Page, title: String) :
    PageInfo("$title ${page.name.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }}")
