/*
 * Builds one account-action reporter for each page. The tracker, the report-value tracking manager
 * and the nav-id updater are injected once and shared by every reporter this factory creates. Only
 * the page data differs from one reporter to the next.
 */
package com.ralleria.android.neutron.account.internal.report

import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporter
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import javax.inject.Inject

class AccountActionCallsReporterFactoryImpl @Inject constructor(
    private val tracker: Tracker,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val navIdParamUpdater: NavIdParamUpdater
) : AccountActionCallsReporterFactory {

    /**
     * Each call returns a new reporter for the given page data, so clicks on different screens are
     * reported against their own view paths.
     */
    override fun create(edenPageData: EdenPageData): AccountActionCallsReporter {
        return AccountActionCallsReporterImpl(tracker, reportValueTrackingManager, navIdParamUpdater, edenPageData)
    }
}
