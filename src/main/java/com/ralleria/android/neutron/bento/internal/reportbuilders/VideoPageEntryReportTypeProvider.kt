package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.reports.page.VideoPageEntryReport
import java.util.Locale
import javax.inject.Inject

/** The page type of a player page: the video's content type ("full episode player"...). */
class VideoPageEntryReportTypeProvider @Inject constructor() {

    fun providePageType(report: VideoPageEntryReport): String {
        val contentType = ReportingValues.VidContentType.fromEntityType(report.entityType)?.reportingValue ?: VIDEO
        return "${contentType.lowercase(Locale.US)} player"
    }
}

private const val VIDEO = "video"
