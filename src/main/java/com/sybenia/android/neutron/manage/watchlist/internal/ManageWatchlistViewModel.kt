/*
 * Drives the manage-watchlist screen. It loads the watchlist module for the WATCHLIST screen,
 * builds a paged list from that module's data source, and exposes rows, checkbox states, button
 * visibility, loading and error flags as LiveData for the view. Three SideEffectLiveData holders
 * carry the states of the module fetch, the item fetch and the removal, and their success side
 * effects chain the flow: a loaded module triggers setupPagedList, and a successful removal leaves
 * edit mode and reloads the list. Selection lives in a plain mutable map keyed by mgid that
 * nothing observes, so each change to it is followed by a write to watchlistItemsUpdated to make
 * the combined LiveData recompute.
 */
package com.sybenia.android.neutron.manage.watchlist.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.sybenia.android.neutron.manage.watchlist.internal.reporting.ManageWatchlistReporter
import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.livedata.startWith
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.watchlist.WatchlistOperationsFacade
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.main.model.isKidContent
import com.quadafen.playplex.reporting.WatchlistAction
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess
import com.quadafen.util.toOperationError
import com.quadafen.util.startWithProgress
import com.quadafen.util.OperationState

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.NoSuchElementException

import javax.inject.Inject

/**
 * errorDialogViewModelFactory is a constructor parameter, not a property, so it can only be used
 * by the property initializers that build the three dialog view models.
 */
open class ManageWatchlistViewModel @Inject constructor(
    private val pagedListFactory: CoreModelPagedListFactory,
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val watchlistOperationsFacade: WatchlistOperationsFacade,
    private val reporter: ManageWatchlistReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    private val appContentContextUpdater: AppContentContextUpdater
) : ViewModel() {

    /**
     * Set only by a successful module fetch. setupPagedList reads module.dataSource, so calling it
     * before this is set throws UninitializedPropertyAccessException; refreshData checks
     * isInitialized for that reason.
     */
    private lateinit var module: Module
    /**
     * Null until the first setupPagedList, then replaced on each reload.
     */
    private var pagedList: PagedList<CoreModel>? = null

    /**
     * Kept apart from pagedListDisposables so that a reload can drop the old list's stream without
     * cancelling a running module fetch or removal.
     */
    private val disposables = CompositeDisposable()
    private val pagedListDisposables = CompositeDisposable()

    private val fetchWatchlistItemsState =
        SideEffectLiveData<OperationState<List<CoreModel>, Throwable>>(OperationState.Idle) { operationState ->
            operationState.doOnSuccess {
                it.data.forEach {
                    // putIfNotExists keeps the tick of items already in the map, so a new emission
                    // of the whole list does not clear the user's selection; only newly seen mgids
                    // start unticked.
                    selectedWatchlistItemsMap.putIfNotExists(it.mgid, false)
                }
            }
            operationState.doOnError { }
        }

    /**
     * mgid to ticked flag. It is a var because a successful removal replaces it with a filtered
     * copy.
     */
    private var selectedWatchlistItemsMap = mutableMapOf<String, Boolean>()
    private val watchlistItems = fetchWatchlistItemsState.mapSuccess { it.data }

    private val removeItemsState =
        SideEffectLiveData<OperationState<Unit, NetworkErrorModel>>(OperationState.Idle) { operationState ->
            operationState.doOnSuccess {
                // Toggles edit mode, so a removal made in edit mode ends it.
                editModeEnabled.value = editModeEnabled.value?.not()
                // Keeps only the unticked entries, which drops the removed items from the map.
                selectedWatchlistItemsMap = selectedWatchlistItemsMap.filterValues { !it }.toMutableMap()
                // Signals items and deleteButtonActive to recompute, because the map change alone
                // is not observed.
                watchlistItemsUpdated.value = Unit
                // Reloads from the module's data source so the removed items disappear from the
                // list.
                setupPagedList()
            }

            operationState.doOnError { }
        }

    private val editModeEnabled = MutableLiveData(false)
    /**
     * Carries no data; each write only makes the combined LiveData that read
     * selectedWatchlistItemsMap recompute.
     */
    private val watchlistItemsUpdated = MutableLiveData<Unit>()

    /**
     * Starts InProgress rather than Idle, so loading is already true before fetchModule is first
     * called.
     */
    private val fetchWatchlistModuleState =
        SideEffectLiveData<OperationState<Module, Throwable>>(OperationState.InProgress) { operationState ->
            operationState.doOnSuccess {
                // Stores the module before setupPagedList, which needs module.dataSource.
                this.module = it.data
                setupPagedList()
            }
            operationState.doOnError { }
        }

    val navEvent = SingleLiveEvent<ManageWatchlistNavDirection>()

    /**
     * Rebuilds every row when the list, edit mode or the update signal changes. In edit mode, an
     * mgid mapped to true gives CHECKED and one mapped to false gives UNCHECKED; an mgid missing
     * from the map, or any item outside edit mode, gives HIDDEN. A null list yields an empty list.
     */
    val items = combineLatest(watchlistItems, editModeEnabled, watchlistItemsUpdated) { items, editMode, _ ->
        items?.mapIndexed { index, item ->
            val checkboxState = when {
                editMode == true && selectedWatchlistItemsMap[item.mgid] == true -> CheckboxState.CHECKED
                editMode == true && selectedWatchlistItemsMap[item.mgid] == false -> CheckboxState.UNCHECKED
                else -> CheckboxState.HIDDEN
            }
            // The captured index is the row's position in the list, which reportOnItemClick later
            // turns into a grid row and column.
            ManageWatchlistItemViewModel(item, checkboxState) { i, checkState, columnCount ->
                onItemClicked(i, checkState, columnCount, index)
            }
        } ?: emptyList()
    }

    /**
     * True only in edit mode with at least one ticked entry. It listens to the update signal
     * because the map itself is not observable.
     */
    val deleteButtonActive = combineLatest(watchlistItemsUpdated, editModeEnabled) { _, editMode ->
        editMode == true && selectedWatchlistItemsMap.containsValue(true)
    }
    /**
     * Each message flag stays true while the removal state remains in that state; the dialog
     * callbacks and onSuccessMessageDismissed set it back to Idle.
     */
    val removeErrorMessageVisible = removeItemsState.map { it is OperationState.Error<*> }
    val removeSuccessMessageVisible = removeItemsState.map { it is OperationState.Success<*> }

    val fetchItemsErrorVisible = fetchWatchlistItemsState.map { it is OperationState.Error<*> }
    val fetchModuleErrorVisible = fetchWatchlistModuleState.map { it is OperationState.Error<*> }

    /**
     * True while any of the three operations reports InProgress.
     */
    val loading = anyTrue(
        fetchWatchlistModuleState.map { it is OperationState.InProgress },
        fetchWatchlistItemsState.map { it is OperationState.InProgress },
        removeItemsState.map { it is OperationState.InProgress }
    )

    /**
     * Starts at false so the empty view stays hidden until the first list arrives; a null or empty
     * list shows it.
     */
    val emptyScreenVisible =
        watchlistItems
            .map { it.isNullOrEmpty() }
            .startWith(false)

    /**
     * Edit is offered outside edit mode and Done inside it, and both only when the screen is not
     * empty.
     */
    val editButtonVisible = combineLatest(emptyScreenVisible, editModeEnabled) { emptyScreenVisible, editModeEnabled ->
        editModeEnabled == false && emptyScreenVisible == false
    }

    val doneButtonVisible = combineLatest(emptyScreenVisible, editModeEnabled) { emptyScreenVisible, editModeEnabled ->
        editModeEnabled == true && emptyScreenVisible == false
    }

    /**
     * Callbacks by position: the first retries the fetch, the second resets and navigates back
     * with PrevScreen(false), the third only resets, and the fourth reports the dismissal.
     */
    val errorFetchModuleDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        reporter.edenPageData.viewPath,
        {
            fetchModule()
            // This Idle is written right after the retry starts; the retried fetch delivers its
            // states through observeOn(mainThread), so when this runs on the main thread they
            // arrive later and replace it.
            fetchWatchlistModuleState.value = OperationState.Idle
        },
        {
            fetchWatchlistModuleState.value = OperationState.Idle
            navEvent.value = ManageWatchlistNavDirection.PrevScreen(false)
        },
        { fetchWatchlistModuleState.value = OperationState.Idle },
        { reporter.onDialogDismissed() }
    )

    val errorFetchItemsDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        reporter.edenPageData.viewPath,
        {
            // Retry rebuilds the list from the module that is already loaded, since item loading
            // only starts after the module fetch has succeeded.
            setupPagedList()
            fetchWatchlistItemsState.value = OperationState.Idle
        },
        {
            fetchWatchlistItemsState.value = OperationState.Idle
            navEvent.value = ManageWatchlistNavDirection.PrevScreen(false)
        },
        { fetchWatchlistItemsState.value = OperationState.Idle },
        { reporter.onDialogDismissed() }
    )

    val errorDeleteDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        reporter.edenPageData.viewPath,
        {
            // Retry sends the same selection again, because only a successful removal changes the
            // map.
            onDeletePressed()
            removeItemsState.value = OperationState.Idle
        },
        {
            removeItemsState.value = OperationState.Idle
        },
        { removeItemsState.value = OperationState.Idle },
        { reporter.onDialogDismissed() }
    )

    /**
     * Once the module is known, only the paged list is rebuilt; otherwise the whole chain restarts
     * with the module fetch.
     */
    fun refreshData() {
        if (this::module.isInitialized) {
            setupPagedList()
        } else {
            fetchModule()
        }
    }

    /**
     * Reports the edit mode from before the flip, so true means leaving it. Leaving also unticks
     * every entry, so the next edit session starts with nothing selected.
     */
    fun onActionButtonClicked() {
        reportOnChangeEditMode(editModeEnabled.value)
        resetSelectedWatchlistItemsMap()
        editModeEnabled.value = editModeEnabled.value?.not()
    }

    /**
     * Does nothing before the first paged list exists or for positions outside the current list.
     */
    fun onItemBoundAt(adapterPosition: Int) {
        pagedList?.apply {
            if (indexInBounds(adapterPosition)) {
                accessElement(adapterPosition)
            }
        }
    }

    /**
     * Reports a back press when cleared, then cancels both the general streams and the paged-list
     * streams.
     */
    override fun onCleared() {
        super.onCleared()
        reporter.onBackPressed()
        disposables.clear()
        pagedListDisposables.clear()
    }

    /**
     * The true flag here differs from the false passed by the error dialogs' back actions.
     */
    fun onBackPressed() {
        navEvent.value = ManageWatchlistNavDirection.PrevScreen(true)
    }

    /**
     * Reporting counts the rows' checkbox states, while the request sends the map's ticked mgids;
     * in edit mode both describe the same selection. The result goes into removeItemsState, whose
     * success side effect does the cleanup.
     */
    fun onDeletePressed() {
        reportOnItemRemoved(items.value)
        disposables += removeFromWatchlist()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(removeItemsState)
    }

    fun onSuccessMessageDismissed() {
        removeItemsState.value = OperationState.Idle
    }

    private fun removeFromWatchlist1(coreModels: Set<CoreModel>): Single<List<Pair<CoreModel, OperationResult<Unit, NetworkErrorModel>>>> {
        val removeSingles = coreModels.map { coreModel ->
            watchlistOperationsFacade.removeFromWatchlist(coreModel.mgid).map { operationResult ->
                Pair(
                    coreModel,
                    operationResult
                )
            }
        }

        return Single.zip<Pair<CoreModel, OperationResult<Unit, NetworkErrorModel>>, List<Pair<CoreModel, OperationResult<Unit, NetworkErrorModel>>>>(removeSingles) { results ->
            @Suppress("UNCHECKED_CAST")
            results.toList() as List<Pair<CoreModel, OperationResult<Unit, NetworkErrorModel>>>
        }
    }

    private fun removeFromWatchlist(): Single<OperationResult<Unit, NetworkErrorModel>> {
        // Sends every ticked mgid in one call; with nothing ticked the list is empty.
        return watchlistOperationsFacade.removeItemsFromWatchlist(selectedWatchlistItemsMap.filterValues { it }.keys.toList())
    }

    /**
     * Order matters: the old stream is dropped, a new list is created with the error callback, its
     * stream is observed, and only then is the first page requested, so that first emission
     * reaches the observer.
     */
    private fun setupPagedList() {
        // Clearing drops only the previous paged list's stream.
        pagedListDisposables.clear()
        pagedList = pagedListFactory.create(module.dataSource, ::onFetchItemsError)
        observeItems()
        pagedList?.loadPage()
    }

    private fun fetchModule() {
        // A Success result is narrowed to the module with the USER_WATCHLIST template, and an
        // Error result passes through unchanged.
        disposables += getScreenModulesUseCase.execute(ScreenType.WATCHLIST)
            .map {
                when (it) {
                    is OperationResult.Success -> {
                        try {
                            // first throws NoSuchElementException when no module matches, and the
                            // catch turns that into an error result, so a missing module shows the
                            // same error as a failed request.
                            it.data.first { module -> module.templateType == TemplateType.USER_WATCHLIST }.toOperationSuccess()
                        } catch (e: NoSuchElementException) {
                            e.toOperationError()
                        }
                    }

                    is OperationResult.Error -> it
                }
            }
            .startWithProgress()
            .startWith(OperationState.InProgress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fetchWatchlistModuleState)
    }

    /**
     * Serves both as the paged list's own error callback and as the stream's onError.
     */
    private fun onFetchItemsError(throwable: Throwable) {
        fetchWatchlistItemsState.value = OperationState.Error(throwable)
    }

    private fun observeItems() {
        // The non-null assertion relies on setupPagedList assigning pagedList just before this
        // call. Each emitted list replaces the Success state as a whole, and that state's side
        // effect adds new mgids to the map.
        pagedListDisposables += pagedList!!
            .observableListNonNull
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::onFetchItemsError,
                onNext = {
                    fetchWatchlistItemsState.value = OperationState.Success(it)
                }
            )
    }

    private fun resetSelectedWatchlistItemsMap() {
        // Acts only when edit mode is on, that is just before it is switched off. Keys are kept,
        // so known items stay in the map as unticked.
        if (editModeEnabled.value == true) {
            selectedWatchlistItemsMap.keys.forEach {
                this.selectedWatchlistItemsMap[it] = false
            }
        }
    }

    /**
     * Updates the content context with the item's kid flag and reports the click before acting.
     */
    private fun onItemClicked(item: CoreModel, checkboxState: CheckboxState, columnCount: Int, index: Int) {
        appContentContextUpdater.onClick(item.isKidContent)
        reportOnItemClick(item, checkboxState, columnCount, index)

        if (editModeEnabled.value == true) {
            // Toggles only mgids already in the map; an unknown one is left out but still triggers
            // the recompute below.
            selectedWatchlistItemsMap[item.mgid]?.let { isItemSelected ->
                selectedWatchlistItemsMap[item.mgid] = !isItemSelected
            }
            watchlistItemsUpdated.value = Unit
        } else {
            // Outside edit mode, opens details and passes along the loaded module.
            navEvent.value = ManageWatchlistNavDirection.DetailsScreen(item, module)
        }
    }

    private fun reportOnItemClick(item: CoreModel, checkboxState: CheckboxState, columnCount: Int, index: Int) {
        when {
            checkboxState == CheckboxState.HIDDEN -> {
                // The grid position is 1-based: with 3 columns, index 7 gives row 7/3+1 = 3 and
                // column 7%3+1 = 2. columnCount must be non-zero, or the division throws.
                val row = index / columnCount + 1
                val column = index % columnCount + 1
                reporter.onOpenDetailsPressed(row, column, item)
            }

            // A box that is checked before the click means this click unticks the item; otherwise
            // the click ticks it.
            checkboxState.isChecked -> {
                reporter.onDeselectItem(item)
            }

            else -> {
                reporter.onSelectItem(item)
            }
        }
    }

    private fun reportOnChangeEditMode(editModeEnabled: Boolean?) {
        // Receives the edit mode from before the toggle.
        if (editModeEnabled == true) {
            reporter.onExitEditMode()
        } else {
            reporter.onEnterEditMode()
        }
    }

    private fun reportOnItemRemoved(items: List<ManageWatchlistItemViewModel>?) {
        // Uses the rows' checkbox states. The count is reported as none, one (with its title) or
        // many, together with the checked mgids, or null if items was never computed.
        val selectedList = items?.filter { it.checkboxState.isChecked }

        val removeItemsQuantityType = when {
            selectedList.isNullOrEmpty() -> {
                RemoveItemsQuantityType.NoItems
            }

            selectedList.size == 1 -> {
                RemoveItemsQuantityType.SingleItem(selectedList.single().item.title)
            }

            else -> {
                RemoveItemsQuantityType.MultipleItems
            }
        }
        reporter.onRemoveButtonPressed(WatchlistAction.REMOVE, removeItemsQuantityType, selectedList?.map { it.item.mgid })
    }

    /**
     * Returns null and leaves the value unchanged when the key is present; otherwise it returns
     * the result of put.
     */
    private fun <K, V> MutableMap<K, V>.putIfNotExists(key: K, value: V) =
        if (containsKey(key)) {
            null
        } else {
            put(key, value)
        }
}
