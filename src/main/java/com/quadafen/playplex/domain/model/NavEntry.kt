package com.quadafen.playplex.domain.model

/** An entry of the navigation menu; an entry of a filterable screen's navigation names its [filter]. */
data class NavEntry(
    val id: String,
    val title: String,
    val type: String,
    val url: String,
    val mgid: String = "",
    val filter: String = ""
)
