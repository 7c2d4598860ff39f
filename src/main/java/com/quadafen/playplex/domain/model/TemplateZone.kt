package com.quadafen.playplex.domain.model

/** A template zone: its type and the mgids of its items. */
data class TemplateZone(val type: String = "", val itemMgids: List<String> = emptyList())
