package com.quadafen.playplex.domain.sorting

/** The field that a series' items are ordered by, as the feed names it. */
enum class OrderField(val field: String) {
    AIRING_ORDER("airingOrder"), AIR_DATE("airDate"), PUBLISH_DATE("publishDate"), DEFAULT("");

    companion object {
        /** Case-insensitive; a null or unknown value gives DEFAULT. */
        fun createFromField(value: String?) =
            values().firstOrNull { it != DEFAULT && it.field.equals(value, true) } ?: DEFAULT
    }
}
