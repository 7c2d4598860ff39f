package com.quadafen.playplex.domain.model

/** A path to delete from each reported event. */
data class EventPathSelector(val selector: String)
