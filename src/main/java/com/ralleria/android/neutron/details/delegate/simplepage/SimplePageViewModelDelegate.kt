package com.ralleria.android.neutron.details.delegate.simplepage

import com.ralleria.android.neutron.details.PageItemAdapterItem
import com.ralleria.android.neutron.details.PageItemsPagedListFactory
import com.ralleria.android.neutron.details.delegate.BasePageViewModelDelegate
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.links
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.reporting.pageinfo.Page

/**
 * A page of one feed's items, as a movie or a series without seasons has: the items of [model]'s long-form
 * feed, or of its short-form feed (its clips) on the extras page.
 */
class SimplePageViewModelDelegate<T : PageItemAdapterItem.Content<*>>(
    model: CoreModel,
    override val pageType: Page,
    pagedListFactory: PageItemsPagedListFactory<T>
) : BasePageViewModelDelegate<T>(model.mgid, pagedListFactory) {

    init {
        (if (pageType == Page.EXTRAS) model.links?.shortForm else model.links?.longForm)?.let(::loadItems) ?: onNothingToLoad()
    }
}
