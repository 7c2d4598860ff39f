package com.quadafen.playplex.data.model

/** Pagination of a feed page. */
data class PaginationAPI(
    val totalItems: Int? = null,
    val pageSize: Int? = null,
    val pageNumber: Int? = null,
    val nextPageUrl: String? = null
)
