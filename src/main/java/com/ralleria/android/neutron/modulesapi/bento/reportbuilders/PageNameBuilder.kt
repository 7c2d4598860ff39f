/*
 * Contract for building page-name strings for details, video, game and promoted pages from
 * title-like inputs.
 */
package com.ralleria.android.neutron.modulesapi.bento.reportbuilders

import com.quadafen.playplex.reporting.pageinfo.Page

interface PageNameBuilder {

    /**
     * withQuickAccess defaults to false, and implementing overrides inherit that default.
     */
    fun buildDetailsPageName(title: String, page: Page, withQuickAccess: Boolean = false): String

    fun buildVideoPageName(franchise: String, shortTitle: String, entityType: String): String

    fun buildGamePageName(franchise: String, title: String): String

    fun buildPromotedPageName(franchise: String, title: String): String
}
