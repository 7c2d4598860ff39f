package com.quadafen.playplex.reporting.eden

/**
 * The button of a card that was pressed, as Eden reports it: its label, its kind and its name
 * (such as "play").
 */
data class EdenButtonClickData(
    val buttonText: String?,
    val buttonType: String?,
    val buttonName: String?
)
