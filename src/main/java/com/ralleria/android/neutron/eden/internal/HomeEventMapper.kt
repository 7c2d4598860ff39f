/*
 * Turns a HomePageViewReport into the Eden SDK's HomePageViewEvent. Each module report becomes an
 * Event.Module, and each of its items becomes a ContentRef, with list order kept at both levels.
 */
package com.ralleria.android.neutron.eden.internal

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.eden.api.model.Event
import com.quadafen.playplex.reporting.reports.HomePageViewReport
import com.quadafen.playplex.reporting.reports.ModuleReport

internal object HomeEventMapper {

    /**
     * The screen reference is set to null when refForNextView is null or empty, so no blank
     * reference is sent.
     */
    fun toHomePageViewEvent(report: HomePageViewReport) = Event.HomePageViewEvent(
        data = Event.HomePageViewData(
            modules = report.modules.map {
                it.toEdenEventModule()
            },
            screenRef = report.refForNextView.takeIf { it.isNotNullOrEmpty() },
            view = report.viewType
        ),
        type = mapToEdenEventType(report.homeEventType)
    )

    /**
     * The module's mgid becomes its id, and its cell size and layout type are grouped under
     * ModuleProperties.
     */
    private fun ModuleReport.toEdenEventModule() = Event.Module(
        contentRefs = itemsData.map {
            // The item's visibleOnViewPoint flag becomes visible.
            Event.ContentRef(
                mgid = it.mgid,
                index = it.index,
                visible = it.visibleOnViewPoint
            )
        },
        dataSource = dataSource,
        id = mgid,
        index = index,
        properties = Event.ModuleProperties(
            cellSize = parameters.cellSize.size,
            templateType = parameters.layoutType
        ),
        provider = provider,
        title = title,
        type = carouselType
    )
}
