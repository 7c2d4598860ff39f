package com.ralleria.android.neutron.details

import com.sybenia.playplex.paging.PagedList

/** Makes the paged list of a page's items from the feed at [create]'s url, items of the series [seriesId]; a failed load goes to its error callback. */
interface PageItemsPagedListFactory<T : Any> {
    fun create(url: String, seriesId: String, onError: (Throwable) -> Unit): PagedList<T>
}
