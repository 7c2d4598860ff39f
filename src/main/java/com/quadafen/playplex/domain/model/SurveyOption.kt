package com.quadafen.playplex.domain.model

/** An option of a survey. */
data class SurveyOption(val id: String, val title: String)
