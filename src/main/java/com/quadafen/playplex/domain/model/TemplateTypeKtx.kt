package com.quadafen.playplex.domain.model

/** True for the single spotlight template. */
fun TemplateType.isSpotlightSingle(): Boolean = this == TemplateType.SPOTLIGHT_SINGLE

/** True for the multiple spotlight template. */
fun TemplateType.isSpotlightMultiple(): Boolean = this == TemplateType.SPOTLIGHT_MULTIPLE

/** True for the continue-watching template. */
fun TemplateType.isContinueWatching(): Boolean = this == TemplateType.CONTINUE_WATCHING
