/*
 * Describes which page-view report a dialog should send, as a parcelable sealed choice, and turns
 * that choice into a reactive stream of at most one report.
 */
package com.ralleria.android.neutron.modulesapi.dialog

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.quadafen.playplex.reporting.pageinfo.AlertPageInfo
import com.quadafen.playplex.reporting.pageinfo.NoPageInfo
import com.quadafen.playplex.reporting.reports.AlertReport
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize

sealed class ReportConfig : Parcelable {

    /**
     * The franchise fields default to null and pass unchanged into the alert report.
     */
    @Parcelize
    data class Alert(
        val pageName: String,
        val franchise: String? = null,
        val franchiseId: String? = null
    ) : ReportConfig()

    @Parcelize
    data class EdenDialog(
        val pageName: String
    ) : ReportConfig()

    @Parcelize
    object None : ReportConfig()

    /**
     * Emits exactly one report for Alert and EdenDialog, and completes empty for None, so
     * subscribers send nothing; only Alert sets a label, taken from its page name.
     */
    fun toPageViewReport(): Observable<PageViewReport> =
        when (this) {
            is Alert ->
                Observable.just(PageViewReport(
                    report = AlertReport(pageName, franchise, franchiseId),
                    pageInfo = AlertPageInfo(),
                    label = pageName)
                )
            is EdenDialog ->
                Observable.just(PageViewReport(
                    report = com.quadafen.playplex.reporting.reports.PageViewReport(pageName),
                    pageInfo = NoPageInfo)
                )
            is None ->
                Observable.empty()
        }
}
