package com.quadafen.playplex.domain.model

import com.quadafen.playplex.main.model.CoreModel

/**
 * Whether the parental PIN guards this item: only episodes and clips can ask for it, and an
 * unknown value counts as no.
 */
val CoreModel.pinRequired: Boolean
    get() = when (this) {
        is Episode -> PinRequiredEpisode(this)
        is Clip -> PinRequiredClip(this)
        else -> PinRequiredNone()
    } == true
