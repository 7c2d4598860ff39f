package com.quadafen.playplex.data.model

/** A ribbon label of an item (new, new season...). */
data class RibbonAPI(
    val type: String? = null,
    val text: String? = null
)
