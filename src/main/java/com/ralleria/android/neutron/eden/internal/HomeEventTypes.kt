package com.ralleria.android.neutron.eden.internal

import com.ralleria.android.eden.api.model.EventType
import com.quadafen.playplex.reporting.reports.HomeEventType

/** Opening the home page is a navigation open; a change of what it shows is a view change. */
internal fun mapToEdenEventType(homeEventType: HomeEventType): EventType = when (homeEventType) {
    HomeEventType.OPEN_VIEW -> EventType.NAVIGATION_OPEN
    HomeEventType.CHANGE_VIEW -> EventType.NAVIGATION_VIEW_CHANGED
}
