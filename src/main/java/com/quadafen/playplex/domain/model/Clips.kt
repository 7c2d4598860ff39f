package com.quadafen.playplex.domain.model

/** A page of clips. */
data class Clips(
    override val items: List<Clip>,
    override val paginationMetadata: PaginationMetadata
) : PaginatedData<Clip> {
    /** The clips of this page. */
    val clips: List<Clip> get() = items
}
