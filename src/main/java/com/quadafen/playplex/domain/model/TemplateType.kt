package com.quadafen.playplex.domain.model

/** The template of a module, from the feed's template name. */
enum class TemplateType(val templateName: String) {
    FEATURED("featured"),
    FEATURED_CAROUSEL("featured-carousel"),
    SPOTLIGHT_SINGLE("spotlight-single"),
    SPOTLIGHT_MULTIPLE("spotlight-multiple"),
    SPOTLIGHT_MULTIPLE_COLLECTION("spotlight-multiple-collection"),
    CONTINUE_WATCHING("continue-watching"),
    REGULAR("regular"),
    LIVE_TV("live-tv"),
    PROMO("promo"),
    USER_WATCHLIST("user-watchlist"),
    UNDEFINED("");

    companion object {
        /** Case-insensitive; a null or unknown name gives UNDEFINED. */
        fun from(name: String?) = values().firstOrNull { it != UNDEFINED && it.templateName.equals(name, true) } ?: UNDEFINED
    }
}
