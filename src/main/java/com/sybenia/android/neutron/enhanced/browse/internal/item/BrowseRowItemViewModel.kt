/*
 * Backs one carousel row for a browse category. onBound subscribes to the row fetch for the
 * category's data source, with a progress state emitted first, and pushes each OperationState into
 * a LiveData on the main thread. A successful state both stores the row's items for click lookup
 * and is mapped into carouselData. onUnBound clears the subscription, so the next bind starts a
 * fresh fetch.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.item

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.BrowseRow
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchBrowseRowUseCase
import com.sybenia.android.neutron.enhanced.browse.internal.utils.CarouselDataBrowseFactory
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.rx.subscription.observeOnMain
import com.quadafen.playplex.domain.model.BrowseCategory
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class BrowseRowItemViewModel(
    private val browseCategory: BrowseCategory,
    private val fetchBrowseRowUseCase: FetchBrowseRowUseCase,
    private val carouselDataBrowseFactory: CarouselDataBrowseFactory,
    private val onItemClickAction: (CoreModel) -> Unit,
    private val onBrowseSubcategoryClickAction: (BrowseCategory) -> Unit
) : BrowseItemViewModel {

    /**
     * Only success states replace items; progress and error states leave the earlier items in
     * place.
     */
    private val fetchBrowseRowUseCaseState = SideEffectLiveData<OperationState<BrowseRow, Throwable>>(
        initialValue = OperationState.Idle,
        handleNewValue = { newState ->
            newState.doOnSuccess { browseRow ->
                items = browseRow.data.items
            }
        }
    )

    val carouselData: LiveData<CarouselData> = fetchBrowseRowUseCaseState.mapSuccess {
        carouselDataBrowseFactory.create(it.data, browseCategory)
    }

    private var disposable = CompositeDisposable()

    internal var items: List<CoreModel> = emptyList()

    override val id: String = browseCategory.id

    fun onBrowseSubcategoryClick() {
        onBrowseSubcategoryClickAction(browseCategory)
    }

    fun onItemClick(index: Int) {
        // The index must fall within the items of the last successful row. Before any success,
        // items is empty and any index throws IndexOutOfBoundsException.
        onItemClickAction(items[index])
    }

    fun onBound() {
        disposable += fetchBrowseRowUseCase
            .execute(browseCategory.dataSource)
            .startWithProgress()
            .observeOnMain()
            .subscribe(fetchBrowseRowUseCaseState)
    }

    fun onUnBound() {
        // clear() disposes the current subscription but leaves the container usable for the next
        // onBound.
        disposable.clear()
    }
}
