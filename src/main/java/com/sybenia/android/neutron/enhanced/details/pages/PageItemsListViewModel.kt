/*
 * Loads core models through a paged list and records the load's progress as one operation state in
 * LiveData. The loading flag, both error flags and the fetched list are all derived from that
 * state. A subclass must call fetchItems before onItemBoundAt, because the paged list is only
 * created there. Errors reach the same state from two places: the factory's error callback and the
 * list stream.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.livedata.mapSuccess
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationState
import com.quadafen.util.isNetworkError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

abstract class PageItemsListViewModel(
    private val pagedListFactory: CoreModelPagedListFactory
) : PageViewModel {

    /**
     * This is lateinit and assigned only in fetchItems; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagedList: PagedList<CoreModel>

    /**
     * Updates use postValue, so they can come from any thread; if several are posted before the
     * main thread runs, only the last is delivered.
     */
    private val fetchItemsState =
        MutableLiveData<OperationState<List<CoreModel>, Throwable>>(OperationState.Idle)

    protected val fetchItemsErrorVisible: LiveData<Boolean> =
        fetchItemsState.map { it is OperationState.Error }

    protected val fetchItemLoadingVisible: LiveData<Boolean> =
        fetchItemsState.map { it is OperationState.InProgress }

    protected val fetchItemsNetworkErrorVisible: LiveData<Boolean> =
        fetchItemsState.map { it.isNetworkError }

    protected val fetchedItems: LiveData<List<CoreModel>> = fetchItemsState.mapSuccess { it.data }

    /**
     * Cleared both in onCleared and at the start of every fetchItems.
     */
    protected val disposables = CompositeDisposable()

    fun onItemBoundAt(adapterPosition: Int) {
        // Positions outside the list's bounds are ignored rather than passed to accessElement.
        if (pagedList.indexInBounds(adapterPosition)) {
            pagedList.accessElement(adapterPosition)
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    protected open fun resetFetchItemsState() {
        fetchItemsState.postValue(OperationState.Idle)
    }

    protected fun fetchItems(dataSource: String) {
        // Drops the previous subscription so an older paged list can no longer post into the
        // state.
        disposables.clear()
        // Passing the error handler here routes the paged list's own load failures into the Error
        // state as well.
        pagedList = pagedListFactory.create(dataSource, ::onFetchItemsError)
        observeItems()
        // The subscription, which posts InProgress, is made before the first page is requested.
        pagedList.loadPage()
    }

    private fun observeItems() {
        // Each emission replaces the state with the full current list. A stream error terminates
        // the subscription, so no further pages are observed until fetchItems is called again.
        disposables += pagedList.observableListNonNull
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { fetchItemsState.postValue(OperationState.InProgress) }
            .subscribeBy(
                onError = ::onFetchItemsError,
                onNext = ::onFetchItemsSuccess
            )
    }

    internal fun onFetchItemsSuccess(items: List<CoreModel>) {
        fetchItemsState.postValue(OperationState.Success(items))
    }

    internal fun onFetchItemsError(throwable: Throwable) {
        fetchItemsState.postValue(OperationState.Error(throwable))
    }
}
