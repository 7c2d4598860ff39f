package com.ralleria.android.neutron.search.content.internal.viewmodel

import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem
import com.ralleria.android.neutron.search.content.internal.SearchContentItemFactory
import com.ralleria.android.neutron.search.content.internal.data.RemoteSearchItemsPagedListFactory
import com.ralleria.android.neutron.search.content.internal.data.SearchAdapterItemMapper
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater
import com.ralleria.android.neutron.search.internal.usecase.SearchResponse
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

/**
 * Searches on the search service: a submitted query opens a paged list of its results, whose
 * pages load as the grid binds its last items. A query with no result shows the no-results row
 * and, under it, the items of the search screen. Clearing the query clears the results.
 */
internal class RemoteSearchViewModelDelegate(
    private val pagedListFactory: RemoteSearchItemsPagedListFactory,
    private val searchAdapterItemMapper: SearchAdapterItemMapper,
    private val searchStateUpdater: SearchStateUpdater,
    private val itemFactory: SearchContentItemFactory
) : SearchViewModelDelegate {

    override val state: NonNullMutableLiveData<OperationState<List<SearchContentAdapterItem>, Throwable>> =
        mutableLiveData(OperationState.Idle)

    private lateinit var disposables: CompositeDisposable
    private lateinit var searchItemClickHandler: (CoreModel) -> Unit
    private lateinit var contentRatingClickHandler: () -> Unit
    private lateinit var searchScreenContentResult: Single<OperationResult<SearchResponse, Throwable>>

    private var pagedList: PagedList<SearchContentAdapterItem>? = null
    private var search: Disposable? = null

    override fun init(
        disposables: CompositeDisposable,
        searchItemClickHandler: (CoreModel) -> Unit,
        contentRatingClickHandler: () -> Unit,
        searchScreenContentResult: Single<OperationResult<SearchResponse, Throwable>>
    ) {
        this.disposables = disposables
        this.searchItemClickHandler = searchItemClickHandler
        this.contentRatingClickHandler = contentRatingClickHandler
        this.searchScreenContentResult = searchScreenContentResult
    }

    override fun onItemBoundAt(index: Int) {
        pagedList?.accessElement(index)
    }

    override fun onSearchQueryChanged(query: String) {
        if (query.isBlank()) {
            stopSearch()
            state.postValue(OperationState.Idle)
        }
    }

    override fun onSearchQuerySubmit(
        query: String,
        isTypeAheadInput: Boolean,
        isQueryFromRecentSearchItems: Boolean,
        typeAheadPredictions: List<String>?
    ) {
        val term = query.trim()
        if (term.isEmpty()) return
        stopSearch()
        searchStateUpdater.onSubmitted(
            term, SearchSharedState.SearchType.BASIC, SearchSharedState.FeedType.REMOTE,
            isTypeAheadInput, isQueryFromRecentSearchItems, typeAheadPredictions
        )
        state.postValue(OperationState.InProgress)
        val list = pagedListFactory.create(term, ::onSearchItemClicked, contentRatingClickHandler) { error ->
            searchStateUpdater.onCompleted(null, isFirstPage = pagedList?.size == 0, isSuccessful = false)
            if (pagedList?.size == 0) state.postValue(OperationState.Error(error))
        }
        pagedList = list
        var firstPage = true
        search = list.observableListNonNull
            .flatMapSingle { items ->
                if (items.isEmpty()) noResults(term) else Single.just(items)
            }
            .subscribe { items ->
                searchStateUpdater.onCompleted(items, isFirstPage = firstPage, isSuccessful = true)
                firstPage = false
                state.postValue(OperationState.Success(items))
            }
            .also { disposables += it }
    }

    override fun onBackPressed() {
        searchStateUpdater.onAbandoned(SearchSharedState.SearchType.BASIC, SearchSharedState.FeedType.REMOTE)
    }

    override fun onSearchItemClicked(coreModel: CoreModel, homeModel: HomeModel, columnCount: Int) {
        searchItemClickHandler(coreModel)
        searchStateUpdater.onConverted(state.value.successData, homeModel, columnCount)
    }

    /** The no-results row, then the search screen's own items to look at instead. */
    private fun noResults(query: String): Single<List<SearchContentAdapterItem>> =
        searchScreenContentResult.map { result ->
            val response = result.successData
            listOf(itemFactory.toNoResultsItem(query, response?.searchModuleTitle)) +
                response?.items.orEmpty().map { searchAdapterItemMapper.map(it, ::onSearchItemClicked, contentRatingClickHandler) }
        }

    private fun stopSearch() {
        search?.let { disposables.remove(it) }
        search = null
        pagedList = null
    }
}
