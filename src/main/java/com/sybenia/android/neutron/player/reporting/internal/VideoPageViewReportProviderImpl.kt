package com.sybenia.android.neutron.player.reporting.internal

import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.pageview.VideoPageViewReportProvider
import com.quadafen.playplex.reporting.reports.SearchReport
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

/** The player's page view: the Eden page of the item, and the search report when a search led to it. */
class VideoPageViewReportProviderImpl @Inject constructor(
    private val pageDataFactory: PlayerEdenPageDataFactory
) : VideoPageViewReportProvider {
    override fun create(videoItem: VideoItem, searchReport: SearchReport?): PageViewReport =
        PageViewReport(
            report = searchReport,
            label = videoItem.title,
            edenPageViewReport = EdenPageViewReport(pageDataFactory.create(videoItem))
        )
}
