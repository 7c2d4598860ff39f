/*
 * Turns a paged list of core models into lists of browse item view models for one browse category.
 * loadItems makes a new subject and paged list, links the paged list's output to the subject
 * through observeItems, then asks for a page and returns the subject. onItemBoundAt passes bound
 * adapter positions on to the paged list. loadItems must run first, because both fields are
 * lateinit and onItemBoundAt reads pagedList.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.strategy

import com.sybenia.android.neutron.enhanced.browse.internal.card.CardDataBrowseFactory
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel
import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.quadafen.playplex.domain.model.BrowseCategory
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class SingleBrowseLayoutStrategy(
    private val browseCategory: BrowseCategory,
    private val pagedListFactory: CoreModelPagedListFactory,
    private val cardDataDetailsBrowseLikeThisFactory: CardDataBrowseFactory,
    private val onItemClickAction: (CoreModel) -> Unit
) : BrowseLayoutStrategy {

    /**
     * Receives the mapped lists from observeItems and the paging errors routed to it in loadItems.
     */
    private lateinit var items: PublishSubject<List<BrowseItemViewModel>>
    private lateinit var pagedList: PagedList<CoreModel>

    override fun loadItems(): Observable<List<BrowseItemViewModel>> {
        // A new subject and paged list are made on each call and replace the previous ones. Paging
        // errors go to the subject made together with their paged list.
        items = PublishSubject.create()
        val currentItems = items
        pagedList = pagedListFactory.create(browseCategory.dataSource) { currentItems.onError(it) }
        // The subject is subscribed to the paged list before loadPage runs, so results of that
        // first load reach it.
        observeItems()
        pagedList.loadPage()
        return items
    }

    /**
     * Triggers loading the page containing position specified by adapterPosition.
     */
    override fun onItemBoundAt(adapterPosition: Int) {
        // Ignore when index is out of bounds.
        if (pagedList.indexInBounds(adapterPosition)) {
            pagedList.accessElement(adapterPosition)
        }
    }

    /**
     * Null entries become CoreModel.EMPTY, so every position in the paged list gets a view model
     * and the sizes match. Mapping runs on the main thread. Because the subject itself is the
     * subscriber, completion and errors from the paged list's observable also reach it.
     */
    private fun observeItems() {
        pagedList
            .observableListNonNull
            .observeOn(AndroidSchedulers.mainThread())
            .map { coreModelList: List<CoreModel?> ->
                coreModelList.map { coreModel: CoreModel? ->
                    BrowseSingleItemViewModel(
                        coreModel ?: CoreModel.EMPTY, onItemClickAction, cardDataDetailsBrowseLikeThisFactory
                    )
                }
            }
            .subscribe(items)
    }
}
