package com.ralleria.android.neutron.moduleui.items

import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.sybenia.playplex.paging.PagedList
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel

/**
 * The page of a module's feed as indexed items: an item's index is its place in the whole module.
 */
internal fun PagedList.DataSource.Page.Builder<IndexedCoreModel>.buildIndexed(
    feed: UniversalItemsFeed<CoreModel>
): PagedList.DataSource.Page<IndexedCoreModel> =
    build(feed.items.mapIndexed { index, item -> IndexedCoreModel(item, pageNumber * pageSize + index) })

/**
 * The number of items the module holds as far as this page tells.
 */
internal fun PagedList.DataSource.Page.Builder<IndexedCoreModel>.inferredCount(
    feed: UniversalItemsFeed<CoreModel>
): Int = feed.paginationMetadata.copy(
    pageNumber = pageNumber,
    pageItemCount = pageSize,
    loadedItemCount = feed.items.size
).inferredTotalItemCount
