package com.quadafen.playplex.domain.model

/** A page of a universal items feed. */
data class UniversalItemsFeed<T>(
    override val items: List<T>,
    override val paginationMetadata: PaginationMetadata
) : PaginatedData<T>
