package com.quadafen.playplex.domain.model

/** What an image is for, from the feed's usage names. */
enum class ImageUsageType(val usage: String) {
    THUMBNAIL("thumbnail"),
    BACKGROUND("background"),
    HERO("hero"),
    HERO_LOGO("hero-logo"),
    SHOW_LOGO("show-logo"),
    SPOTLIGHT_HERO_LOGO("spotlight-hero-logo"),
    CHANNEL_LOGO_BRAND("channel-logo-brand"),
    PHONE_HEADER("phone-header"),
    TABLET_HEADER("tablet-header"),
    UNDEFINED("");

    companion object {
        /** Case-insensitive; a null or unknown usage gives UNDEFINED. */
        fun from(usage: String?) = values().firstOrNull { it.usage.equals(usage, true) } ?: UNDEFINED
    }
}
