package com.ralleria.android.neutron.eden.internal

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.eden.api.model.Event
import com.quadafen.playplex.reporting.reports.HomePageViewReport
import com.quadafen.playplex.reporting.reports.ModuleReport

internal object HomeEventMapper {

    /**
     * Module order is kept. An empty or null screenRef is sent as null, so no blank reference
     * reaches the event.
     */
    fun toHomePageViewEvent(report: HomePageViewReport) = Event.HomePageViewEvent(
        data = Event.HomePageViewData(
            modules = report.modules.map {
                it.toEdenEventModule()
            },
            screenRef = report.screenRef.takeIf { it.isNotNullOrEmpty() },
            view = report.view
        ),
        type = mapToEdenEventType(report.homeEventType)
    )

    /**
     * Only cellSize is reduced to its size value; the other fields are copied across one to one.
     */
    private fun ModuleReport.toEdenEventModule() = Event.Module(
        contentRefs = contentRefs.map {
            Event.ContentRef(
                mgid = it.mgid,
                index = it.index,
                visible = it.isVisible
            )
        },
        dataSource = dataSource,
        id = id,
        index = index,
        properties = Event.ModuleProperties(
            cellSize = properties.cellSize.size,
            templateType = properties.templateType
        ),
        provider = provider,
        title = title,
        type = type
    )
}
