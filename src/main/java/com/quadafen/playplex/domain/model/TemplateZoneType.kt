package com.quadafen.playplex.domain.model

/** The template zones that screens ask for by name. */
enum class TemplateZoneType {
    MASSIVE_UPSELL_EXIT,
    LIVE_PLUTO_CHANNEL_SELECTOR
}
