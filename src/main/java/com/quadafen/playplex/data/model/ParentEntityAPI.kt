package com.quadafen.playplex.data.model

/** The series, season or collection an item belongs to. */
data class ParentEntityAPI(
    val id: String? = null,
    val mgid: String? = null,
    val entityType: String? = null,
    val title: String? = null,
    val url: String? = null
)
