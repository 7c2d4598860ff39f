package com.quadafen.playplex.domain.model

/** Where and how often events are reported. */
data class EventCollectorConfig(
    val brand: String,
    val appName: String,
    val appId: String,
    val mainUrl: String,
    val videoHeartbeatInterval: Int,
    val adHeartbeatInterval: Int,
    val progressMarkerTimeInterval: Int?,
    val deletePathsFromEvent: List<EventPathSelector>
)
