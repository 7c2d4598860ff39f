package com.sybenia.android.neutron.reporting.commons.ui

import com.quadafen.playplex.reporting.pageinfo.Page

/**
 * The title in a reported page name: a details page's name ("Paper Boats Episodes", as
 * TitleBasedPageInfo builds it) without its page; any other name as it is.
 */
fun String.extractTitle(): String =
    Page.values()
        .map { page -> " " + page.name.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) } }
        .firstOrNull { endsWith(it) }
        ?.let { removeSuffix(it) }
        ?: this
