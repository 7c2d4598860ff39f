package com.quadafen.playplex.domain.model

/**
 * Where a page stands in its feed. inferredTotalItemCount is the feed's total when it tells one,
 * else the items seen so far.
 */
data class PaginationMetadata(
    val pageNumber: Int = 0,
    val pageSize: Int = 0,
    val inferredTotalItemCount: Int = 0,
    val nextPageUrl: String? = null
)
