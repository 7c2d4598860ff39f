package com.quadafen.playplex.domain.model

/** Whether a continue-watching item resumes an item or starts the next episode. */
enum class ContinueWatchingType {
    RESUME, NEXT_EPISODE, FIRST_EPISODE, START_WATCHING, UNDEFINED;

    companion object {
        /** Case-insensitive, with "-" for "_"; an unknown type gives UNDEFINED. */
        fun fromItemType(itemType: String?) =
            values().firstOrNull { it.name.equals(itemType?.replace('-', '_'), true) } ?: UNDEFINED
    }
}
