package com.quadafen.playplex.domain.model

/**
 * Where a page stands in its feed: its number, the page size asked for, the items it brought and
 * the feed's link to the next page. [inferredTotalItemCount] is the feed's total when it tells one,
 * else the items seen so far plus one more while a next page is announced.
 */
data class PaginationMetadata(
    val pageNumber: Int = 0,
    val pageItemCount: Int = 0,
    val loadedItemCount: Int = 0,
    val totalItemCount: Int? = null,
    val next: String? = null
) {
    private val itemsSoFar: Int
        get() = (pageNumber.toLong() * pageItemCount + loadedItemCount).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

    val hasNextPage: Boolean
        get() = next != null || (totalItemCount != null && itemsSoFar < totalItemCount)

    val nextPageNumber: Int
        get() = pageNumber + 1

    val inferredTotalItemCount: Int
        get() = totalItemCount ?: if (next != null) itemsSoFar + 1 else itemsSoFar
}
