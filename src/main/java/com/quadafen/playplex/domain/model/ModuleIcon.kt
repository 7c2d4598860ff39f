package com.quadafen.playplex.domain.model

/** The icon that a module's feed parameters name; a live-stream icon marks a live carousel. */
enum class ModuleIcon(val iconName: String) {
    LIVE_STREAM("live-stream"),
    NONE("");

    companion object {
        /** Case-insensitive; a null or unknown name gives NONE. */
        fun find(name: String?) = values().firstOrNull { it != NONE && it.iconName.equals(name, true) } ?: NONE
    }
}
