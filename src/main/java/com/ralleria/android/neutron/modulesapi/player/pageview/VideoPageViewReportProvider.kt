package com.ralleria.android.neutron.modulesapi.player.pageview

import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.reporting.reports.SearchReport

/** The page view of the player screen for the item it plays, with the search that led there if any. */
interface VideoPageViewReportProvider {
    fun create(videoItem: VideoItem, searchReport: SearchReport?): PageViewReport
}
