/*
 * Copies an event collector API config into its domain form field by field. Each path-deletion
 * selector becomes a domain selector, and a null selector list becomes an empty one.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.EventCollectorAPI
import com.quadafen.playplex.data.model.EventPathSelectorAPI
import com.quadafen.playplex.domain.model.EventCollectorConfig
import com.quadafen.playplex.domain.model.EventPathSelector

object EventCollectorMapper {

    fun map(apiItem: EventCollectorAPI) = EventCollectorConfig(
        brand = apiItem.brand,
        appName = apiItem.appName,
        appId = apiItem.appId,
        mainUrl = apiItem.mainUrl,
        videoHeartbeatInterval = apiItem.videoHeartbeatInterval,
        adHeartbeatInterval = apiItem.adHeartbeatInterval,
        progressMarkerTimeInterval = apiItem.progressMarkerTimeInterval,
        deletePathsFromEvent = apiItem.deletePathsFromEvent?.map(::map) ?: emptyList()
    )

    /**
     * This private overload is reached through the ::map reference above and wraps each selector
     * unchanged.
     */
    private fun map(apiItem: EventPathSelectorAPI) = EventPathSelector(
        selector = apiItem.selector
    )

}
