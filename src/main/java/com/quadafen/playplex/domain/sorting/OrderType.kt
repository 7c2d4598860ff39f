package com.quadafen.playplex.domain.sorting

/** Ascending or descending order, as the feed names it. */
enum class OrderType {
    ASC, DESC, DEFAULT;

    companion object {
        /** Case-insensitive; a null or unknown value gives DEFAULT. */
        fun createFromField(value: String?) = values().firstOrNull { it.name.equals(value, true) } ?: DEFAULT
    }
}
