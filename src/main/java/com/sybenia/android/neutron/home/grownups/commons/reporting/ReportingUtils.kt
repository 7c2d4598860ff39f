/*
 * Helpers for reporting: detecting recommendation-backed modules by their data source, and
 * formatting item positions.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting

import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.Module

val Module.recommendationServiceEndpointUrl: String?
    get() = dataSource.takeIf { it.contains("/recommendation") }

fun formatPositionInfo(info: PositionInfo): String {
    // An item index of -1 throws IllegalStateException; module 2, item 5 gives "row2-item5".
    if (info.itemIndex == -1) error("Position in module was not given")
    return "row${info.moduleIndex}-item${info.itemIndex}"
}
