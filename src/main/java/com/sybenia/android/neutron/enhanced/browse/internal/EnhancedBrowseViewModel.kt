/*
 * Runs a browse screen as a chain of loads: the filter list, then the browse for the selected
 * filter, then that browse's items. Each stage reports into a SideEffectLiveData of
 * OperationState, and that stage's success handler starts the next stage. The loading and error
 * outputs merge the three states, and onRetry restarts whichever stage failed. Clicks come back
 * through the callbacks given to the layout strategy and leave as navEvent values.
 * browseLayoutStrategy is assigned only after a browse arrives, so onItemBoundAt throws if it is
 * called before then.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategy
import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategyFactory
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchEnhancedBrowseFilterUseCase
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchEnhancedBrowseUseCase
import com.sybenia.android.neutron.enhanced.browse.internal.utils.mapToErrorMessage
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.nullableMutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.rx.subscribeBy
import com.quadafen.playplex.domain.model.Browse
import com.quadafen.playplex.domain.model.BrowseCategory
import com.quadafen.playplex.domain.model.BrowseLayout
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

open class EnhancedBrowseViewModel @Inject constructor(
    private val fetchEnhancedBrowseFilterUseCase: FetchEnhancedBrowseFilterUseCase,
    private val fetchEnhancedBrowseUseCase: FetchEnhancedBrowseUseCase,
    private val browseLayoutStrategyFactory: BrowseLayoutStrategyFactory
) : ViewModel(), EnhancedBrowseErrorViewModel {

    /**
     * Replaced by onBrowseFetch on every browse fetch, so it always belongs to the last browse
     * that arrived.
     */
    private lateinit var browseLayoutStrategy: BrowseLayoutStrategy
    /**
     * Item states are written directly by onBrowseFetch, and each Success replaces the published
     * item list.
     */
    private val fetchBrowseItemsState: SideEffectLiveData<OperationState<List<BrowseItemViewModel>, Throwable>> = SideEffectLiveData(OperationState.Idle) {
        it.doOnSuccess { success ->
            _browseItems.value = success.data
        }
    }
    /**
     * On success the filters are stored first and index 0 is selected second, because
     * fetchSelectedFilter reads browseFilters. If the list is empty, index 0 finds no filter and
     * nothing is fetched.
     */
    private val fetchBrowseFilterState: SideEffectLiveData<OperationState<List<BrowseFilter>, Throwable>> = SideEffectLiveData(OperationState.Idle) {
        it.doOnSuccess { success ->
            browseFilters.value = success.data
            onBrowseFilterSelected(0)
        }
    }

    internal val browseFilters: MutableLiveData<List<BrowseFilter>> = MutableLiveData()
    /**
     * A successful browse hands control to onBrowseFetch, which builds the strategy and starts the
     * item load.
     */
    private val fetchBrowseState: SideEffectLiveData<OperationState<Browse, Throwable>> = SideEffectLiveData(OperationState.Idle) {
        it.doOnSuccess { success ->
            onBrowseFetch(success.data)
        }
    }

    private val _selectedBrowseFilter: MutableLiveData<Int?> = nullableMutableLiveData()
    private val _browseTitle: MutableLiveData<String?> = nullableMutableLiveData()

    val browseTitle: LiveData<String?> = _browseTitle
    val navEvent: SingleLiveEvent<EnhancedBrowseNavDirection> = SingleLiveEvent()

    val selectedBrowseFilter: LiveData<Int?> = _selectedBrowseFilter
    /**
     * distinctUntilChanged stops repeat emissions, so switching between two filters that share a
     * layout emits the layout only once.
     */
    val browseLayoutType: LiveData<BrowseLayout> = fetchBrowseState.mapSuccess {
        it.data.layout
    }.distinctUntilChanged()

    val browseFiltersTitles: LiveData<List<IText>> = browseFilters.map {
        it.map { Text.of(it.title) }
    }

    internal val _browseItems: MutableLiveData<List<BrowseItemViewModel>?> = nullableMutableLiveData()
    val browseItems: LiveData<List<BrowseItemViewModel>?> = _browseItems

    /**
     * Merges the in-progress flags of the filter, browse and item stages.
     */
    val loading: LiveData<Boolean> = anyTrue(fetchBrowseFilterState.map { state -> state.inProgress }, fetchBrowseState.map { state -> state.inProgress }, fetchBrowseItemsState.map { state -> state.inProgress })
    override val errorVisible: LiveData<Boolean> = anyTrue(fetchBrowseFilterState.map { state -> state.error }, fetchBrowseState.map { state -> state.error }, fetchBrowseItemsState.map { state -> state.error })
    /**
     * The message is derived from the merged error flag, not from a particular Throwable.
     */
    override val errorMessage: LiveData<IText> = errorVisible.mapToErrorMessage()

    private val disposables = CompositeDisposable()
    /**
     * Item loads and browse fetches each have their own container, so each can cancel its
     * predecessor without touching the filter fetch held in disposables.
     */
    private val fetchItemDisposable = CompositeDisposable()
    private val fetchBrowseDisposable = CompositeDisposable()

    /**
     * Placed after every property initializer, so the disposables and state fields used by
     * fetchBrowseFilters already exist when it runs.
     */
    init {
        fetchBrowseFilters()
    }

    fun onBrowseFilterSelected(index: Int) {
        // Re-selecting the current index does nothing; for example, choosing filter 2 twice
        // fetches once.
        if (_selectedBrowseFilter.value == null || _selectedBrowseFilter.value != index) {
            _selectedBrowseFilter.value = index
            fetchSelectedFilter()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Item loads are held in fetchItemDisposable and browse fetches in fetchBrowseDisposable; all are cleared here.
        disposables.clear()
        fetchBrowseDisposable.clear()
        fetchItemDisposable.clear()
    }

    fun onItemBoundAt(adapterPosition: Int) {
        // Forwards to the current strategy; the lateinit throws if no browse has loaded yet.
        browseLayoutStrategy.onItemBoundAt(adapterPosition)
    }

    override fun onRetry() {
        // A failed browse or item load retries the selected filter; otherwise the filters are reloaded
        val isErrorState = fetchBrowseState.value?.error == true || fetchBrowseItemsState.value?.error == true
        if (isErrorState) {
            fetchSelectedFilter()
        } else {
            fetchBrowseFilters()
        }
    }

    private fun fetchSelectedFilter() {
        // Returns silently when nothing is selected or the index is outside the filter list, since
        // getOrNull gives null there.
        val selectedPosition = _selectedBrowseFilter.value ?: return
        val browseFilter = browseFilters.value?.getOrNull(selectedPosition) ?: return
        // The title is set before the fetch, so it shows while loading.
        _browseTitle.value = browseFilter.title
        // Items are cleared first so the previous filter's items never appear under the new title.
        clearListOfItems()
        fetchBrowse(browseFilter)
    }

    private fun fetchBrowseFilters() {
        // Filter fetches stay in disposables until onCleared; a later call adds another
        // subscription beside the earlier one.
        disposables += fetchEnhancedBrowseFilterUseCase.execute()
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fetchBrowseFilterState)
    }

    private fun fetchBrowse(browseFilter: BrowseFilter) {
        // Cancels any browse request still running, so a late response for an earlier filter
        // cannot overwrite the newer one.
        fetchBrowseDisposable.clear()
        fetchBrowseDisposable += fetchEnhancedBrowseUseCase.execute(browseFilter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(fetchBrowseState)
    }

    internal fun onBrowseFetch(browse: Browse) {
        // Cancels the previous strategy's item load before a new strategy replaces it.
        fetchItemDisposable.clear()
        browseLayoutStrategy = browseLayoutStrategyFactory.createBrowseLayoutStrategy(
            browse = browse,
            onItemClickAction = ::showDetails,
            onBrowseSubcategoryClickAction = ::showSubcategory
        )
        // loadItems can emit several times, and each onNext replaces the whole item list.
        // doOnSubscribe runs downstream of subscribeOn, on the calling thread. Its direct value
        // assignment therefore needs onBrowseFetch to run on the main thread, which holds when it
        // is called from the browse success handler.
        fetchItemDisposable += browseLayoutStrategy.loadItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                fetchBrowseItemsState.value = OperationState.InProgress
            }
            .subscribeBy(
                onError = {
                    fetchBrowseItemsState.value = OperationState.Error(it)
                    Timber.e(it)
                },
                onNext = {
                    fetchBrowseItemsState.value = OperationState.Success(it)
                }
            )
    }

    private fun clearListOfItems() {
        // Sets an empty list rather than null.
        _browseItems.value = emptyList()
    }

    /**
     * Passed to the strategy as the item click callback.
     */
    internal fun showDetails(coreModel: CoreModel) {
        navEvent.value = EnhancedBrowseNavDirection.DetailsScreen(coreModel)
    }

    /**
     * Passed to the strategy as the subcategory click callback.
     */
    internal fun showSubcategory(browseCategory: BrowseCategory) {
        navEvent.value = EnhancedBrowseNavDirection.SubcategoryScreen(browseCategory)
    }
}
