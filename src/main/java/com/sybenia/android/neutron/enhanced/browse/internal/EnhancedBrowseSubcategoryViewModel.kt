/*
 * Loads one browse category's items through a layout strategy and exposes the load as LiveData for
 * a subcategory screen. One OperationState field drives the loading flag, error visibility and
 * message, and the item list. Loading starts on construction and again on each retry, and
 * subscriptions are kept until the view model is cleared. The strategy receives showDetails as its
 * details callback, which posts a navigation event.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategyFactory
import com.sybenia.android.neutron.enhanced.browse.internal.utils.mapToErrorMessage
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.rx.subscribeBy
import com.quadafen.playplex.domain.model.BrowseCategory
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

open class EnhancedBrowseSubcategoryViewModel @Inject constructor(
    browseCategory: BrowseCategory,
    browseLayoutStrategyFactory: BrowseLayoutStrategyFactory
) : ViewModel(), EnhancedBrowseErrorViewModel {

    /**
     * Starting at Idle makes both derived flags map to false before the first load subscribes.
     */
    private val fetchBrowseItemsState = MutableLiveData<OperationState<List<BrowseItemViewModel>, Throwable>>(OperationState.Idle)
    val loading = anyTrue(fetchBrowseItemsState.map { it is OperationState.InProgress })
    override val errorVisible = anyTrue(fetchBrowseItemsState.map { it is OperationState.Error })
    /**
     * The message is derived from the visibility flag alone, not from the Throwable held in the
     * Error state.
     */
    override val errorMessage = errorVisible.mapToErrorMessage()
    /**
     * Built once per category, and showDetails is passed as a bound reference so the strategy can
     * request details navigation.
     */
    val browseLayoutStrategy = browseLayoutStrategyFactory.createSingleBrowseLayoutStrategy(browseCategory, ::showDetails)

    val browseTitle = browseCategory.title

    val browseItems = fetchBrowseItemsState.mapSuccess { it.data }

    val navEvent = SingleLiveEvent<EnhancedBrowseNavDirection>()

    private val disposables = CompositeDisposable()

    /**
     * Init comes after all property initializers, so browseLayoutStrategy and disposables already
     * exist when loadItems runs.
     */
    init {
        loadItems()
    }

    fun onItemBoundAt(adapterPosition: Int) {
        browseLayoutStrategy.onItemBoundAt(adapterPosition)
    }

    /**
     * Retry reruns the same load and adds a new subscription to disposables.
     */
    override fun onRetry() {
        loadItems()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing every load subscription stops callbacks from writing state after the view
        // model is gone.
        disposables.clear()
    }

    /**
     * Work runs on the io scheduler while state updates arrive on the main thread, where LiveData
     * values may be set.
     */
    private fun loadItems() {
        disposables += browseLayoutStrategy.loadItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Set when the subscription starts, so InProgress shows before any result, and
                // each emission then replaces it.
                fetchBrowseItemsState.value = OperationState.InProgress
            }.subscribeBy(
                onError = {
                    fetchBrowseItemsState.value = OperationState.Error(it)
                    Timber.e(it)
                },
                onNext = {
                    fetchBrowseItemsState.value = OperationState.Success(it)
                }
            )
    }

    fun showDetails(coreModel: CoreModel) {
        navEvent.value = EnhancedBrowseNavDirection.DetailsScreen(coreModel)
    }
}
