package com.quadafen.playplex.domain.model

/** An entry of the navigation menu. */
data class NavEntry(val id: String, val title: String, val type: String, val url: String)
