package com.quadafen.playplex.data.model

/** A path to delete from each reported event. */
data class EventPathSelectorAPI(val selector: String)
