package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.pageinfo.PageInfo

/**
 * Tells each registered page tracking manager which page the user visited last.
 */
class PageTrackingNotifier {

    private val managers = mutableListOf<ReportValueTrackingManager<PageInfo>>()

    fun addPageTrackingManager(manager: ReportValueTrackingManager<PageInfo>) {
        managers.add(manager)
    }

    fun notifyPageVisited(pageInfo: PageInfo) {
        managers.forEach { it.setLastReportValue(pageInfo) }
    }
}
