/*
 * Turns a fixed list of browse categories into one BrowseRowItemViewModel per category, kept in
 * the same order. All rows share the same use case, carousel factory and click callbacks. The
 * whole list is emitted once as a single Observable value, and each row fetches its own content
 * only when it is bound.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.strategy

import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchBrowseRowUseCase
import com.sybenia.android.neutron.enhanced.browse.internal.utils.CarouselDataBrowseFactory
import com.quadafen.playplex.domain.model.BrowseCategory
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Observable

class MultipleBrowseLayoutStrategy(
    private val browseCategory: List<BrowseCategory>,
    private val fetchBrowserRowUseCase: FetchBrowseRowUseCase,
    private val carouselDataBrowseFactory: CarouselDataBrowseFactory,
    private val onItemClickAction: (CoreModel) -> Unit,
    private val onBrowseSubcategoryClickAction: (BrowseCategory) -> Unit
) : BrowseLayoutStrategy {

    /**
     * An empty category list gives a single emission of an empty list.
     */
    override fun loadItems(): Observable<List<BrowseItemViewModel>> {
        return browseCategory
            .map {
                BrowseRowItemViewModel(
                    browseCategory = it,
                    fetchBrowseRowUseCase = fetchBrowserRowUseCase,
                    carouselDataBrowseFactory = carouselDataBrowseFactory,
                    onItemClickAction = onItemClickAction,
                    onBrowseSubcategoryClickAction = onBrowseSubcategoryClickAction
                )
            }
            // The number of elements is finite and fixed, just emit everything.
            .let { Observable.just(it) }
    }

    /**
     * Binding a position does nothing here; each row's content is loaded by that row's own
     * onBound.
     */
    override fun onItemBoundAt(adapterPosition: Int) {
    }
}
