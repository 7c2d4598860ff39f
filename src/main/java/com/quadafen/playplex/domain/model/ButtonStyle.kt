package com.quadafen.playplex.domain.model

/** How a subscription product's purchase button shows it: its title with the price per period, or its title alone. */
enum class ButtonStyle {
    TEXT_WITH_DETAILS,
    TEXT_ONLY
}
