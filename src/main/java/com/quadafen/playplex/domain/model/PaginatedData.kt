package com.quadafen.playplex.domain.model

/** One page of a feed's items. */
interface PaginatedData<T> {
    val items: List<T>
    val paginationMetadata: PaginationMetadata
}
