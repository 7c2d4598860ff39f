/*
 * Drives a paged grid of one screen type's items through a single LiveData of fetch state.
 * Construction starts a fetch that looks up the screen's modules, keeps the first one, and builds
 * a paged list from its data source; each list the paged list emits becomes a Success state. The
 * items, loading, fetchErrorVisible and emptyScreenVisible values are all derived from that one
 * state. Navigation goes out through navEvent, with the concrete directions supplied by subclasses
 * through prevScreen and detailsScreen. Each bound adapter position is passed on to the paged list
 * through accessElement.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.content.grid.hub.internal.common.reporting.GridHubReporter
import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.startWith
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.isKidContent
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * A grid hub page (browse, or the content grid hub of a screen type): the items of the screen's
 * first module, paged, in a grid. An item opens its details; back leaves the page; a failed fetch
 * shows the error dialog, whose retry fetches again.
 */
abstract class GridHubViewModel<D : Any>(
    private val pagedListFactory: CoreModelPagedListFactory,
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    val screenType: ScreenType,
    private val reporter: GridHubReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    private val appContentContextUpdater: AppContentContextUpdater
) : ViewModel() {

    /**
     * Set only after a successful module lookup. fetch checks isInitialized so that a retry skips
     * the lookup. onItemClicked reads it safely only because items exist only after a paged list
     * has been built from this module.
     */
    private lateinit var module: Module
    /**
     * Null until the first paged list is built, so bind callbacks that arrive earlier are ignored.
     */
    private var pagedList: PagedList<CoreModel>? = null
    /**
     * Holds the module lookup and the current paged list's subscription. It is cleared when the
     * list is rebuilt and when the view model is cleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts as InProgress so the spinner shows from the first frame. Idle, set when the error
     * dialog is closed, hides both the spinner and the error view.
     */
    private val fetchState = MutableLiveData<OperationState<List<CoreModel>, Throwable>>(OperationState.InProgress)

    val navEvent = SingleLiveEvent<D>()

    /**
     * Each data item is wrapped with its index captured in the click lambda, so a click on the
     * third item reports index 2.
     */
    val items: LiveData<List<ContentGridHubItemViewModel>> = fetchState.mapSuccess { success ->
        success.data.mapIndexed { index, item ->
            ContentGridHubItemViewModel(item) { clicked, displayImage, columnCount ->
                onItemClicked(clicked, displayImage, columnCount, index)
            }
        }
    }

    val loading: LiveData<Boolean> = fetchState.map { it is OperationState.InProgress }

    val fetchErrorVisible: LiveData<Boolean> = fetchState.map { it is OperationState.Error<*> }

    /** False until the first items arrive, so the empty screen does not flash before them. */
    val emptyScreenVisible: LiveData<Boolean> = items.map { it.isEmpty() }.startWith(false)

    /**
     * The first callback fetches again. The second resets the state to Idle and navigates back.
     * The third only resets to Idle. The fourth reports the dismissal.
     */
    val errorDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        reporter.edenPageData.viewPath,
        { fetch() },
        {
            // Idle is set first so the error view is hidden before the back navigation is emitted.
            fetchState.value = OperationState.Idle
            navEvent.value = prevScreen()
        },
        { fetchState.value = OperationState.Idle },
        { reporter.onDialogDismissed() }
    )

    /**
     * Runs during construction, after every property above has been initialized. Because fetch
     * sets LiveData values directly, the view model must be built on the main thread.
     */
    init {
        fetch()
    }

    protected abstract fun prevScreen(): D

    protected abstract fun detailsScreen(item: CoreModel, module: Module): D

    /**
     * Reports the back press as native, then emits the subclass's previous-screen direction.
     */
    fun onNativeBackPressed() {
        reporter.onBackPressed(isNativeBack = true)
        navEvent.value = prevScreen()
    }

    /**
     * Positions outside the list are ignored; for example, a bind at position 40 on a 30-element
     * list does nothing.
     */
    fun onItemBoundAt(adapterPosition: Int) {
        pagedList?.apply {
            if (indexInBounds(adapterPosition)) accessElement(adapterPosition)
        }
    }

    /**
     * Disposing here stops the module lookup and the list stream from delivering into a cleared
     * view model.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /** The screen's module first, then its items; with the module known, only the items again. */
    private fun fetch() {
        // Set before either path, so a retry from the error state switches straight back to the
        // spinner.
        fetchState.value = OperationState.InProgress
        // A retry after a list failure lands here and rebuilds only the paged list, reusing the
        // module found earlier.
        if (this::module.isInitialized) {
            setupPagedList()
            return
        }
        // The lookup runs on the io scheduler and delivers on the main thread, where fetchState
        // may be set.
        disposables += getScreenModulesUseCase.execute(screenType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ::onFetchError, onSuccess = { result ->
                when (result) {
                    is OperationResult.Success -> result.data.firstOrNull()?.let {
                        // Only the first module of the screen is used; any others are ignored.
                        module = it
                        setupPagedList()
                    } ?: onFetchError(NoSuchElementException("The $screenType screen has no module"))
                    is OperationResult.Error -> onFetchError(result.errorData)
                }
            })
    }

    /**
     * Subscribes to the new list's stream before calling loadPage. Both the factory's error
     * callback and the stream's onError route to the Error state.
     */
    private fun setupPagedList() {
        // Drops the previous list's stream; the module fetch has finished by now.
        disposables.clear()
        // The list is stored before its first page is requested, so onItemBoundAt can reach it as
        // soon as items are shown.
        pagedList = pagedListFactory.create(module.dataSource, ::onFetchError).also { list ->
            disposables += list.observableListNonNull
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::onFetchError, onNext = { fetchState.value = OperationState.Success(it) })
            list.loadPage()
        }
    }

    /**
     * Each failure path ends here: a failed module lookup, a screen with no module, the list
     * factory's error callback and the list stream's onError.
     */
    private fun onFetchError(throwable: Throwable) {
        fetchState.value = OperationState.Error(throwable)
    }

    /**
     * Updates the content context with the item's kid flag first, then reports with the captured
     * index and column count, then navigates.
     */
    private fun onItemClicked(item: CoreModel, displayImage: Image?, columnCount: Int, index: Int) {
        appContentContextUpdater.onClick(item.isKidContent)
        reporter.onItemClick(module, item, displayImage, columnCount, index)
        navEvent.value = detailsScreen(item, module)
    }
}
