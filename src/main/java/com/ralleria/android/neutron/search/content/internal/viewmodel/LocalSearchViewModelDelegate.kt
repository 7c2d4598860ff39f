/*
 * Drives the local search screen by handing the content result and this delegate's state LiveData
 * to a generic flow delegate, which maps results into adapter items. Query changes and submits
 * both push the query into the flow delegate's subject. init must run first, because it stores the
 * click handler that onSearchItemClicked calls. Each click forwards to that handler and then
 * reports a conversion with the current success data. Back presses report a basic local search as
 * abandoned.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel

import com.sybenia.shared.core.doNothing
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem
import com.ralleria.android.neutron.search.content.internal.data.SearchAdapterItemMapper
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater
import com.ralleria.android.neutron.search.internal.usecase.SearchResponse
import com.ralleria.android.neutron.search.internal.viewmodel.LocalSearchGenericFlowViewModelDelegate
import com.ralleria.android.neutron.search.internal.viewmodel.SearchGenericAllData
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import com.quadafen.util.mapSuccessResult
import com.quadafen.util.OperationState
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

internal class LocalSearchViewModelDelegate(
    private val searchStateUpdater: SearchStateUpdater,
    private val searchAdapterItemMapper: SearchAdapterItemMapper,
    private val flowDelegate: LocalSearchGenericFlowViewModelDelegate<CoreModel, LocalSearchContentExtras, Throwable, SearchContentAdapterItem>,
) : SearchViewModelDelegate {

    /**
     * Starts Idle. The same instance is passed to flowDelegate in init, and onSearchItemClicked
     * reads its success data.
     */
    override val state: NonNullMutableLiveData<OperationState<List<SearchContentAdapterItem>, Throwable>> =
        mutableLiveData(OperationState.Idle)

    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if onSearchItemClicked runs
     * before init.
     */
    private lateinit var searchItemClickHandler: (CoreModel) -> Unit

    override fun init(
        disposables: CompositeDisposable,
        searchItemClickHandler: (CoreModel) -> Unit,
        contentRatingClickHandler: () -> Unit,
        searchScreenContentResult: Single<OperationResult<SearchResponse, Throwable>>
    ) {
        this.searchItemClickHandler = searchItemClickHandler

        flowDelegate.init(
            searchScreenContentResult.mapSuccessResult { toSearchGenericAllData(it) },
            disposables,
            state,
            { searchAdapterItemMapper.map(it, ::onSearchItemClicked, contentRatingClickHandler) },
            { doNothing }
        )
    }

    override fun onItemBoundAt(index: Int) {
        doNothing
    }

    override fun onSearchQueryChanged(query: String) {
        flowDelegate.searchQuerySubject.onNext(query)
    }

    override fun onSearchQuerySubmit(
        query: String,
        isTypeAheadInput: Boolean,
        isQueryFromRecentSearchItems: Boolean,
        typeAheadPredictions: List<String>?
    ) {
        // A submit is treated like a query change; the type-ahead and recent-search flags and
        // predictions are not used here.
        flowDelegate.searchQuerySubject.onNext(query)
    }

    override fun onBackPressed() {
        searchStateUpdater.onAbandoned(SearchSharedState.SearchType.BASIC, SearchSharedState.FeedType.LOCAL)
    }

    override fun onSearchItemClicked(
        coreModel: CoreModel,
        homeModel: HomeModel,
        columnCount: Int
    ) {
        searchItemClickHandler(coreModel)

        // successData is read at click time, so the reported content is whatever the state holds
        // at that moment.
        searchStateUpdater.onConverted(
            content = state.value.successData,
            homeModel = homeModel,
            columnCount = columnCount,
        )
    }

    /**
     * Keeps the response items as they are and carries only the search module title in the local
     * extras.
     */
    fun toSearchGenericAllData(response: SearchResponse) = SearchGenericAllData(
        items = response.items,
        extras = LocalSearchContentExtras(searchModuleTitle = response.searchModuleTitle)
    )
}
