/*
 * Turns a paging source of RelatedPage into one page per load: subclasses supply a Maybe of
 * RelatedPage from getRelatedTrayItems, and loadPage wraps that result as a single-element list
 * for the page builder. Empty slots share one empty RelatedPage. Subclasses build adapter items
 * through an extension that binds each item to the shared-state publisher.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.player

import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.modulesapi.related.video.RelatedAdapterItem
import com.ralleria.android.neutron.modulesapi.related.video.RelatedAdapterItemFactory
import com.ralleria.android.neutron.modulesapi.related.video.RelatedSharedState
import com.ralleria.android.neutron.modulesapi.related.video.model.RelatedItem
import com.ralleria.android.neutron.modulesapi.related.video.model.RelatedPage
import io.reactivex.Maybe

abstract class BasePlayerDataSource(
    private val sharedStatePublisher: RelatedSharedState.Publisher,
    private val relatedAdapterItemFactory: RelatedAdapterItemFactory
) : BaseDataSource<RelatedPage>() {

    override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<RelatedPage>): Maybe<PagedList.DataSource.Page<RelatedPage>> {
        // If getRelatedTrayItems completes with no value, the Maybe stays empty and no page is
        // built.
        return getRelatedTrayItems(pageBuilder)
            .map { pageBuilder.build(listOf(it)) }
    }

    private val emptyPage = RelatedPage(emptyList())
    override fun emptyAt(index: Int): RelatedPage {
        return emptyPage
    }

    protected fun RelatedItem.toAdapterItem(): RelatedAdapterItem {
        return relatedAdapterItemFactory.create(this, sharedStatePublisher)
    }

    protected abstract fun getRelatedTrayItems(pageBuilder: PagedList.DataSource.Page.Builder<RelatedPage>): Maybe<RelatedPage>
}
