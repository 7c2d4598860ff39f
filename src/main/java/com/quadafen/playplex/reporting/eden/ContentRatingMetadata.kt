package com.quadafen.playplex.reporting.eden

/** The content rating that a clicked rating badge shows, if any. */
data class ContentRatingMetadata(val contentRating: String?) : Metadata
