/*
 * Describes event-collector settings; every constructor argument is required, though the
 * progress-marker interval and path-deletion list accept null.
 */
package com.quadafen.playplex.data.model

data class EventCollectorAPI(
    val brand: String,
    val appName: String,
    val appId: String,
    val mainUrl: String,
    val videoHeartbeatInterval: Int,
    val adHeartbeatInterval: Int,
    val progressMarkerTimeInterval: Int?,
    val deletePathsFromEvent: List<EventPathSelectorAPI>?
)
