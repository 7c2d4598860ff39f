/*
 * Drives the search screen's suggestion list: typed queries go into a subject, the type detector
 * sorts them into kinds, and each kind is loaded from recent searches, predictive search or the
 * screen content Single, with the resulting states pushed to `state` on the main thread. `init`
 * must run before anything else, because it sets the lateinit content Single and click handlers
 * that the loaders and mappers read. Selection state decides which typed queries reach the
 * pipeline. Every mapped suggestion's click feeds back into that selection state.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.modulesapi.search.GetPredictiveSearchItemsUseCase
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.search.content.R
import com.ralleria.android.neutron.search.content.internal.usecase.GetRecentSearchItemsUseCase
import com.ralleria.android.neutron.search.internal.SuggestionAdapterItem
import com.ralleria.android.neutron.search.internal.SuggestionAdapterItemMapper
import com.ralleria.android.neutron.search.internal.domain.SuggestionQuery
import com.ralleria.android.neutron.search.internal.domain.SuggestionTypeDetector
import com.ralleria.android.neutron.search.internal.usecase.SearchResponse
import com.ralleria.android.neutron.search.internal.viewmodel.SuggestionsViewModelDelegate
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.flatMapSuccessResult
import com.quadafen.util.mapSuccessResult
import com.quadafen.util.startWithProgress
import com.quadafen.util.toOperationState
import com.quadafen.util.toOperationSuccess
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

internal class SuggestionsViewModelDelegateImpl constructor(
    private val predictiveSearchItemsUseCase: GetPredictiveSearchItemsUseCase,
    private val recentSearchItemsUseCase: GetRecentSearchItemsUseCase,
    private val suggestionTypeDetector: SuggestionTypeDetector,
    private val itemMapper: SuggestionAdapterItemMapper,
    private val searchConfig: SearchConfig,
) : SuggestionsViewModelDelegate {
    /**
     * Read both for browse queries and for the kids no-results fallback, so it must be set by init
     * before either runs.
     */
    private lateinit var searchItemsResult: Single<OperationResult<SearchResponse, Throwable>>
    private lateinit var contentRatingClickHandler: () -> Unit
    private lateinit var suggestionBrowseItemClickHandler: (CoreModel) -> Unit
    override val state = mutableLiveData<OperationState<List<SuggestionAdapterItem>, Throwable>>(OperationState.Idle)
    override val selectedQuery = SingleLiveEvent<String>()
    override val isSuggestionItemSelected = mutableLiveData(false)
    /**
     * A PublishSubject only delivers to current subscribers, so queries pushed before init
     * subscribes are lost.
     */
    private val searchQuerySubject = PublishSubject.create<String>()

    override val isQueryFromRecentSearchItems = mutableLiveData(false)

    override fun init(
        disposables: CompositeDisposable,
        searchScreenContentResult: Single<OperationResult<SearchResponse, Throwable>>,
        contentRatingClickHandler: () -> Unit,
        suggestionBrowseItemClickHandler: (CoreModel) -> Unit,
    ) {
        this.searchItemsResult = searchScreenContentResult
        this.contentRatingClickHandler = contentRatingClickHandler
        this.suggestionBrowseItemClickHandler = suggestionBrowseItemClickHandler

        // startWith("") runs detection once at startup so a list appears before any typing, and
        // switchMap drops the previous load when a new query arrives so stale results never
        // overwrite newer ones.
        val observable = searchQuerySubject
            .startWith("")
            .compose { suggestionTypeDetector.detect(it) }
            .switchMap { loadSuggestions(it) }
            .observeOn(AndroidSchedulers.mainThread())
        disposables += observable.subscribe(state)
    }

    private fun loadSuggestions(query: SuggestionQuery): Observable<OperationState<List<SuggestionAdapterItem>, Throwable>> =
        when (query) {
            is SuggestionQuery.PredictiveSearchQuery -> {
                // postValue rather than setValue, because this runs upstream of observeOn and may
                // not be on the main thread.
                isQueryFromRecentSearchItems.postValue(false)
                showPredictiveSearchResults(query.value)
            }
            is SuggestionQuery.RecentSearchQuery -> {
                isQueryFromRecentSearchItems.postValue(true)
                showRecentSearchList()
            }
            is SuggestionQuery.BrowseSearchQuery -> {
                isQueryFromRecentSearchItems.postValue(false)
                showBrowseSearchQuery()
            }
        }

    override fun onSearchQueryChanged(query: String) {
        // Once a suggestion is picked or a query submitted, typed text is ignored until focus
        // returns, except an empty query, which always passes. For example, after submit, "ab" is
        // dropped but clearing the field to "" reloads.
        if (isSuggestionItemSelected.value == false || query.isEmpty()) {
            searchQuerySubject.onNext(query)
        }
    }

    override fun onSearchQuerySubmit() {
        // Direct value assignment, so this must be called on the main thread.
        isSuggestionItemSelected.value = true
    }

    override fun onSearchViewFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Losing focus leaves the flag as it is; only regaining focus re-enables typed
            // queries.
            isSuggestionItemSelected.value = false
        }
    }

    /**
     * Progress is emitted first, then the mapped results; an empty success may be swapped for the
     * no-results list by setNoResultsIfListEmpty.
     */
    private fun showPredictiveSearchResults(query: String): Observable<OperationState<List<SuggestionAdapterItem>, Throwable>> {
        return predictiveSearchItemsUseCase.execute(query)
            .mapSuccessResult { toAdapterItems(it) }
            .flatMapSuccessResult { setNoResultsIfListEmpty(it, query).map { items -> toOperationSuccess<List<SuggestionAdapterItem>, Throwable>(items) } }
            .startWithProgress()
    }

    private fun showRecentSearchList(): Observable<OperationState<List<SuggestionAdapterItem>, Throwable>> {
        // Unlike the other two loaders, this emits no progress state, only the final result.
        return recentSearchItemsUseCase.execute()
            .mapSuccessResult { toAdapterItems(it) }
            .mapSuccessResult { addHeaderIfListNotEmpty(it) }
            .map { it.toOperationState() }
            .toObservable()
    }

    private fun showBrowseSearchQuery(): Observable<OperationState<List<SuggestionAdapterItem>, Throwable>> {
        return searchItemsResult
            .mapSuccessResult { toAdapterItems(it) }
            .startWithProgress()
    }

    private fun onSuggestionSelected(query: String) {
        // SingleLiveEvent, so the selected query is meant to be consumed once rather than replayed
        // to new observers.
        selectedQuery.value = query
        isSuggestionItemSelected.value = true
    }

    @VisibleForTesting
    internal fun toAdapterItems(items: List<String>): List<SuggestionAdapterItem> {
        return items.map {
            itemMapper.toSuggestionAdapterContentItem(it) { onSuggestionSelected(it) }
        }
    }

    private fun toAdapterItems(searchResponse: SearchResponse, @StringRes titleId: Int? = null): List<SuggestionAdapterItem> =
        listOf(itemMapper.toSuggestionAdapterBrowseItem(titleId, searchResponse, contentRatingClickHandler) { suggestionBrowseItemClickHandler(it) })

    @VisibleForTesting
    internal fun addHeaderIfListNotEmpty(items: List<SuggestionAdapterItem>): List<SuggestionAdapterItem> {
        return if (items.isNotEmpty()) {
            // For ["a", "b"] this gives [header, a, b]; an empty list stays empty, so a header
            // never shows alone.
            listOf(itemMapper.toSuggestionAdapterHeaderItem()) + items
        } else {
            items
        }
    }

    // With kids-compliant search, an empty result for a non-empty query shows a no-results item followed by the browse item.
    private fun setNoResultsIfListEmpty(items: List<SuggestionAdapterItem>, query: String): Single<List<SuggestionAdapterItem>> {
        // All three conditions must hold; otherwise the items pass through unchanged, wrapped in
        // Single.just.
        return if (searchConfig.isKidsCompliantSearchEnabled && items.isEmpty() && query.isNotEmpty()) {
            searchItemsResult.map { searchResponseResult ->
                val list: MutableList<SuggestionAdapterItem> = mutableListOf(itemMapper.toSuggestionAdapterNoResultItem(query))
                // If the content result is not a success, the list holds only the no-results item.
                searchResponseResult.successData?.let { responseData ->
                    list.addAll(toAdapterItems(responseData, R.string.search_content_suggestion_browse_title))
                }
                return@map list
            }
        } else {
            return Single.just(items)
        }
    }
}
