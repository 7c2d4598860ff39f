package com.quadafen.playplex.reporting.pageinfo

/** The page of a details screen that a report is about. */
enum class Page {
    EPISODES,
    EXTRAS,
    RELATED,
    FULL_SHOW,
    COLLECTION_LANDING
}
