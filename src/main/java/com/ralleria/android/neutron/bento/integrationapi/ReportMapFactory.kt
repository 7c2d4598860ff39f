package com.ralleria.android.neutron.bento.integrationapi

import com.quadafen.android.bento.core.BentoCache
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder
import javax.inject.Inject

/**
 * Starts each Bento report: the activity and page of an app event, or the params a web page
 * reported, with the nav id the app context holds.
 */
class ReportMapFactory @Inject constructor() {

    fun commonParamsForAppEvents(activityType: ReportingValueHolder, pageName: String): ReportMap =
        ReportMap()
            .put(ReportingNames.ACTIVITY, activityType.reportingValue)
            .put(ReportingNames.PAGE_NAME, pageName)
            .putNavId()

    fun commonParamsForExternalEvents(params: Map<String, String>): ReportMap = ReportMap(params).putNavId()

    private fun ReportMap.putNavId() =
        put(ReportingNames.NAV_ID, BentoCache.getAppContextData().navId?.takeIf { it.isNotEmpty() })
}
