/*
 * Loads the first module of the live TV screen, then builds a paged list from that module's data
 * source and exposes its items as item view models. fetchModule feeds fetchLiveModuleState, whose
 * success side effect stores the module and calls setupPagedList, which observes the list into
 * fetchLiveTvItemsState and requests page 0. loading and errorVisible combine the mapped module
 * and item states through anyTrue. Retry reruns the whole chain from the module fetch.
 */
package com.sybenia.android.neutron.enhanced.live.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.live.internal.item.EnhancedLiveTvItemViewModel
import com.sybenia.android.neutron.enhanced.live.internal.item.LiveTvItemViewModelFactory
import com.sybenia.android.neutron.enhanced.live.internal.navigate.EnhanceLiveNavDirection
import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.NoSuchElementException
import javax.inject.Inject

open class EnhancedLiveTvViewModel @Inject constructor(
    private val pagedListFactory: CoreModelPagedListFactory,
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val liveTvItemViewModelFactory: LiveTvItemViewModelFactory,
) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * Starts Idle; it is set directly on the main thread and posted from onFetchItemsError.
     */
    private val fetchLiveTvItemsState =
        MutableLiveData<OperationState<List<CoreModel>, Throwable>>(OperationState.Idle)

    /**
     * Assigned only in the module success side effect, before setupPagedList reads
     * module.dataSource.
     */
    private lateinit var module: Module

    // Needed for observing items and growing the list
    private lateinit var pagedList: PagedList<CoreModel>
    /**
     * Emits only the data of Success states, so Idle and Error leave the item list unchanged.
     */
    private val liveTvItems: LiveData<List<CoreModel>> =
        fetchLiveTvItemsState.mapSuccess { it.data }

    /**
     * Starts InProgress so the fetch begun in init already counts toward loading. A module error
     * is also copied into the item state.
     */
    private val fetchLiveModuleState =
        SideEffectLiveData<OperationState<Module, Throwable>>(OperationState.InProgress) { newState ->
            newState.doOnSuccess { state ->
                module = state.data
                // setupPagedList clears disposables, which also disposes the module fetch
                // subscription that delivered this value and any earlier item observation.
                setupPagedList()
            }
            newState.doOnError { throwable ->
                fetchLiveTvItemsState.value = OperationState.Error(throwable.errorData)
            }
        }

    val navigationEvent = SingleLiveEvent<EnhanceLiveNavDirection>()

    /**
     * Every item emission rebuilds all item view models, each wired to onItemClick.
     */
    val items: LiveData<List<EnhancedLiveTvItemViewModel>> = liveTvItems.map { coreModels ->
        coreModels.map { coreModel ->
            liveTvItemViewModelFactory.create(coreModel, this::onItemClick)
        }
    }

    val loading: LiveData<Boolean> = anyTrue(
        fetchLiveModuleState.map(moduleLoadingMapper()),
        fetchLiveTvItemsState.map(itemsLoadingMapper()),
    )

    val errorVisible: LiveData<Boolean> = anyTrue(
        fetchLiveModuleState.map(moduleErrorVisibleMapper()),
        fetchLiveTvItemsState.map(itemsErrorVisibleMapper()),
    )

    val errorMessage: LiveData<IText> = errorVisible.mapToErrorMessage()

    init {
        fetchModule()
    }

    /**
     * Must be called only after a module has loaded, since pagedList is lateinit; positions
     * outside the list are ignored.
     */
    fun onItemBoundAt(adapterPosition: Int) {
        if (pagedList.indexInBounds(adapterPosition)) {
            pagedList.accessElement(adapterPosition)
        }
    }

    /**
     * On success the paged list is rebuilt and loads again from page 0.
     */
    fun onRetry() = fetchModule()

    override fun onCleared() {
        super.onCleared()
        // Disposes both the module fetch and the item observation.
        disposables.clear()
    }

    private fun onItemClick(coreModel: CoreModel) {
        navigationEvent.value = EnhanceLiveNavDirection.PlayerScreen(coreModel)
    }

    /**
     * Example: Success with [a, b] yields a; Success with an empty list makes first() throw
     * NoSuchElementException, which becomes an error; Error passes through unchanged. Work runs on
     * io and results arrive on the main thread.
     */
    private fun fetchModule() {
        disposables += getScreenModulesUseCase.execute(ScreenType.LIVE_TV)
            .map { modelsOperationResult ->
                when (modelsOperationResult) {
                    is OperationResult.Success -> try {
                        modelsOperationResult.data.first().toOperationSuccess()
                    } catch (e: NoSuchElementException) {
                        e.toOperationError()
                    }
                    is OperationResult.Error -> modelsOperationResult
                }
            }
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fetchLiveModuleState)
    }

    private fun setupPagedList() {
        disposables.clear()
        // onFetchItemsError is passed as the paged list's error callback.
        pagedList = pagedListFactory.create(module.dataSource, ::onFetchItemsError)
        observeItems()
        pagedList.loadPage(0)
    }

    private fun onFetchItemsError(throwable: Throwable) {
        // postValue may be called off the main thread, so this serves both the paged-list callback
        // and the Rx onError.
        fetchLiveTvItemsState.postValue(OperationState.Error(throwable))
    }

    private fun observeItems() {
        // Each emission replaces the state with Success holding the full current list; stream
        // errors go to onFetchItemsError.
        disposables += pagedList.observableListNonNull
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::onFetchItemsError,
                onNext = { coreModels ->
                    fetchLiveTvItemsState.value = OperationState.Success(coreModels)
                }
            )
    }

    /**
     * The message depends only on the visibility flag, not on which throwable occurred.
     */
    private fun LiveData<Boolean>.mapToErrorMessage(): LiveData<IText> =
        map(errorMessageMapper())
}
