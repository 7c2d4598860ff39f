package com.quadafen.playplex.domain.model

/** The kind of ribbon label on a card. */
enum class RibbonType {
    NONE, NEW_EPISODE, NEW_SEASON, NEW_SERIES, SEASON_FINALE, SERIES_FINALE, SPECIAL, ON_NOW,
    RESUME_WATCHING, EVENT_NEW, FIGHT_NEW;

    companion object {
        /** The feed's type name, case and separators ignored; an unknown one gives NONE. */
        fun from(type: String?): RibbonType {
            val key = type?.replace("-", "_")?.replace(" ", "_")?.uppercase() ?: return NONE
            return values().firstOrNull { it.name == key } ?: NONE
        }
    }
}
