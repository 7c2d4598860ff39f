/*
 * Builds the related tray from a fixed list of CoreModel items: each item is converted in order to
 * a video item, wrapped as a RelatedItem, turned into an adapter item, and packed into one
 * RelatedPage.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.player

import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.modulesapi.player.VideoItemConverter
import com.ralleria.android.neutron.modulesapi.related.video.RelatedAdapterItemFactory
import com.ralleria.android.neutron.modulesapi.related.video.RelatedSharedState
import com.ralleria.android.neutron.modulesapi.related.video.model.RelatedItem
import com.ralleria.android.neutron.modulesapi.related.video.model.RelatedPage
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Maybe
import io.reactivex.Observable

class CollectionDataSource(
    sharedStatePublisher: RelatedSharedState.Publisher,
    relatedAdapterItemFactory: RelatedAdapterItemFactory,
    private val videoItemConverter: VideoItemConverter,
    private val items: List<CoreModel>
) : BasePlayerDataSource(sharedStatePublisher, relatedAdapterItemFactory) {

    override fun getRelatedTrayItems(pageBuilder: PagedList.DataSource.Page.Builder<RelatedPage>): Maybe<RelatedPage> {
        // concatMapSingle keeps the input order. A failed conversion makes onErrorReturnItem swap
        // the whole list for an empty one, so the page is empty and publishDataCount is skipped.
        // For example, three items with one failure give an empty page, not two items.
        return Observable.fromIterable(items)
            .concatMapSingle(videoItemConverter::get)
            .map { RelatedItem(videoItem = it) }
            .toList()
            .toMaybe()
            .onErrorReturnItem((emptyList()))
            .map { list -> list.map { it.toAdapterItem() } }
            .doOnEvent { result, _ -> if (result.isNotEmpty()) publishDataCount(result.size) }
            .map { RelatedPage(it) }
    }
}
