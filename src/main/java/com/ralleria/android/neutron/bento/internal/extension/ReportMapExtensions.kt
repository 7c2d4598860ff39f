package com.ralleria.android.neutron.bento.internal.extension

import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames

/** The franchise keys of a page, "No Franchise" where the page has none. */
fun ReportMap.putFranchiseParams(franchise: String?, franchiseId: String?): ReportMap =
    put(ReportingNames.FRANCHISE, franchise ?: NO_FRANCHISE)
        .put(ReportingNames.FRANCHISE_ID, franchiseId ?: NO_FRANCHISE)

private const val NO_FRANCHISE = "No Franchise"
