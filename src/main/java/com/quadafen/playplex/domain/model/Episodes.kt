package com.quadafen.playplex.domain.model

/** A page of a series' episodes. */
data class Episodes(
    override val items: List<Episode>,
    override val paginationMetadata: PaginationMetadata
) : PaginatedData<Episode> {
    /** The episodes of this page. */
    val fullEpisodeList: List<Episode> get() = items

    companion object {
        /** No episodes, and no further page. */
        @JvmField
        val NONE = Episodes(emptyList(), PaginationMetadata())
    }
}
