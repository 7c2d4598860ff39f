package com.quadafen.playplex.domain.model

/** A page of a series' episodes. */
data class Episodes(
    override val items: List<Episode>,
    override val paginationMetadata: PaginationMetadata
) : PaginatedData<Episode>
