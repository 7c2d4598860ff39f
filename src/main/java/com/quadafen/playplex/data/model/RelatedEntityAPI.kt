package com.quadafen.playplex.data.model

/** An item related to a clip. */
data class RelatedEntityAPI(
    val id: String? = null,
    val mgid: String? = null,
    val entityType: String? = null,
    val title: String? = null,
    val publishDate: UniversalDateAPI? = null
)
