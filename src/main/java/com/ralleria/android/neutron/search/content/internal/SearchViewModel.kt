/*
 * Runs the search screen: it fetches the screen's initial content once into a SingleSubject that
 * both delegates read, forwards query, submit and focus input to the suggestions and search
 * delegates, and derives what is shown from their two states. Suggestions take priority:
 * isSuggestionsVisible feeds the isSuggestionsNotVisibleAndSelectedOrNoError gate, and progress,
 * result visibility and searchItems all depend on that gate. Focus changes go through a
 * PublishSubject into the focus LiveData and the keyboard event. Item and rating clicks come back
 * from the search delegate through the callbacks passed in init.
 */
package com.ralleria.android.neutron.search.content.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.rx.firstMatching
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.model.toMgId
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.modulesapi.search.SearchGenericViewModel
import com.ralleria.android.neutron.search.R
import com.ralleria.android.neutron.search.content.internal.reporting.SearchReporter
import com.ralleria.android.neutron.search.content.internal.viewmodel.SearchViewModelDelegate
import com.ralleria.android.neutron.search.internal.usecase.FetchSearchItemsUseCase
import com.ralleria.android.neutron.search.internal.usecase.SearchResponse
import com.ralleria.android.neutron.search.internal.viewmodel.SuggestionsViewModelDelegate
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class SearchViewModel @Inject constructor(
        private val fetchSearchItemsUseCase: FetchSearchItemsUseCase,
        private val searchViewModelDelegate: SearchViewModelDelegate,
        private val suggestionsViewModelDelegate: SuggestionsViewModelDelegate,
        private val navIdParamUpdater: NavIdParamUpdater,
        private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
        private val bindableSuggestionAdapterItemMapper: BindableSuggestionAdapterItemMapper,
        private val searchReporter: SearchReporter,
        private val searchConfig: SearchConfig
) : ViewModel(), SearchGenericViewModel {

    val showDetails = SingleLiveEvent<CoreModel>()
    val contentRatingClicked = SingleLiveEvent<String>()
    val showKeyboardEvent = SingleLiveEvent<Void?>()
    /**
     * Starts true, then takes every focus value emitted by searchViewFocusChangedSubject.
     */
    val searchViewFocusEvent = mutableLiveData(true)

    val state = searchViewModelDelegate.state
    /**
     * Only two Content items with equal homeModel ever match, so any other item kind is rebound on
     * each diff.
     */
    val binder = BindingRecyclerViewBinder<SearchContentAdapterItem>(
            MultiViewTypeHandler(),
            areItemsTheSame = ::areSearchContentsTheSame,
            areContentsTheSame = ::areSearchItemsTheSame
    )

    val suggestionsState = suggestionsViewModelDelegate.state

    /**
     * Unwraps the suggestion state to a list, then converts each entry with the mapper.
     */
    val suggestionsList: LiveData<List<BindableSuggestionAdapterItem>> = suggestionsState
            .map {
                // Idle, error and loading yield an empty list, so the previous suggestions are
                // cleared rather than kept.
                when (it) {
                    is OperationState.Idle,
                    is OperationState.Error,
                    is OperationState.InProgress -> emptyList()
                    is OperationState.Success -> it.data
                }
            }
            .map { items -> items.map { bindableSuggestionAdapterItemMapper.map(it) } }

    /**
     * The same check serves identity and contents, so a matched suggestion is never treated as
     * changed.
     */
    val suggestionsBinder = BindingRecyclerViewBinder<BindableSuggestionAdapterItem>(
            MultiViewTypeHandler(),
            areItemsTheSame = ::areSuggestionsTheSame,
            areContentsTheSame = ::areSuggestionsTheSame
    )

    override val isSearchFieldVisible = searchConfig.isSearchFieldVisible
    override val isTitleVisible = false

    override val selectedQuery: SingleLiveEvent<String> = suggestionsViewModelDelegate.selectedQuery
    val isSuggestionItemSelected: NonNullMutableLiveData<Boolean> = suggestionsViewModelDelegate.isSuggestionItemSelected
    val isQueryFromRecentSearchItems: NonNullMutableLiveData<Boolean> = suggestionsViewModelDelegate.isQueryFromRecentSearchItems

    /**
     * Visible while suggestions load or have loaded, unless a suggestion item is selected; idle
     * and error hide them. Example: InProgress with no selection gives true.
     */
    val isSuggestionsVisible: LiveData<Boolean> = (combineLatest(suggestionsState, isSuggestionItemSelected) { suggestionsViewState, isSuggestionItemSelected ->
        when (suggestionsViewState) {
            is OperationState.Success, is OperationState.InProgress -> !isSuggestionItemSelected!!
            else -> false
        }
    })

    /**
     * True only when suggestions are hidden and either a suggestion was selected or suggestions
     * are not in error. Example: Error, nothing selected, hidden gives false, so results and their
     * progress stay hidden.
     */
    val isSuggestionsNotVisibleAndSelectedOrNoError: LiveData<Boolean> = combineLatest(suggestionsState, isSuggestionItemSelected, isSuggestionsVisible) { suggestionsViewState, isSuggestionItemSelected, suggestionVisible ->
        if (suggestionVisible == false) {
            isSuggestionItemSelected!! || suggestionsViewState !is OperationState.Error
        } else false
    }

    /**
     * Suggestion loading always shows progress; search loading shows it only when the gate allows
     * results. Example: search InProgress, suggestions Success with a selection, so the gate is
     * true and progress is shown.
     */
    override val isProgressVisible: LiveData<Boolean> = (combineLatest(state, suggestionsState, isSuggestionsNotVisibleAndSelectedOrNoError)
    { viewState, suggestionsViewState, shouldSearchResultBeDisplayed ->
        suggestionsViewState is OperationState.InProgress
                || (viewState is OperationState.InProgress && shouldSearchResultBeDisplayed == true)
    })

    val isSearchResultsVisible: LiveData<Boolean> = (combineLatest(state, isSuggestionsNotVisibleAndSelectedOrNoError) { viewState, shouldSearchResultBeDisplayed ->
        viewState is OperationState.Success && shouldSearchResultBeDisplayed == true
    })
    /**
     * Returns null whenever results are hidden, so the list empties. The cast relies on the
     * visibility flag being true only for a Success state.
     */
    val searchItems = combineLatest(isSearchResultsVisible, state) { isSearchResultsVisible, searchResults ->
        if (isSearchResultsVisible == true) (searchResults as OperationState.Success).data
        else null
    }

    override val searchQueryHintText: IText = Text.of(R.string.search_hint)

    /**
     * A SingleSubject replays its one result to later subscribers, so both delegates get it even
     * if the fetch ends before they subscribe.
     */
    private val searchScreenContentResultSubject: SingleSubject<OperationResult<SearchResponse, Throwable>> = SingleSubject.create()
    /**
     * Does not replay, so only focus changes after subscription reach the listeners below.
     */
    private val searchViewFocusChangedSubject: PublishSubject<Boolean> = PublishSubject.create()


    private val disposables = CompositeDisposable()

    init {
        // Can start before the delegates subscribe because the result subject replays.
        fetchSearchScreenItems()

        searchViewModelDelegate.init(disposables,
                ::onSearchItemClicked,
                ::onContentRatingClicked,
                searchScreenContentResultSubject)

        // The two callbacks let the suggestions delegate drop or request focus through the same
        // subject the view's own focus changes use.
        suggestionsViewModelDelegate.init(disposables,
                searchScreenContentResultSubject,
                { searchViewFocusChangedSubject.onNext(false) },
                { searchViewFocusChangedSubject.onNext(true) })


        disposables += searchViewFocusChangedSubject
                .firstMatching { it }
                .subscribeBy {
                    showKeyboardEvent.postCall()
                }
        // postValue lets the subject emit from any thread.
        disposables += searchViewFocusChangedSubject.subscribeBy { searchViewFocusEvent.postValue(it) }
    }

    override fun onCleared() {
        // Also ends the subscriptions the delegates added to the shared container in init.
        disposables.dispose()
    }

    /**
     * The suggestions delegate sees the query before the search delegate.
     */
    override fun onSearchQueryChanged(query: String) {
        suggestionsViewModelDelegate.onSearchQueryChanged(query)
        searchViewModelDelegate.onSearchQueryChanged(query)
    }

    // With kids compliant search, a typed query is only run when set explicitly
    override fun onQuerySubmit(query: String) {
        if (!searchConfig.isKidsCompliantSearchEnabled) {
            onSearchQuerySubmit(query)
        }
    }

    /**
     * Runs regardless of the kids-compliant setting, unlike onQuerySubmit.
     */
    override fun onQuerySet(query: String) {
        onSearchQuerySubmit(query)
    }

    private fun onSearchQuerySubmit(query: String) {
        // Only the texts of Content suggestions are passed; headers, no-results and browse entries
        // are dropped, and null goes through when the list has no value yet.
        searchViewModelDelegate.onSearchQuerySubmit(
                query,
                isSuggestionItemSelected.value,
                isQueryFromRecentSearchItems.value,
                suggestionsList.value?.mapNotNull { (it as? BindableSuggestionAdapterItem.Content)?.item?.text }
        )
        // Runs after the search delegate has read the current flags and suggestion list.
        suggestionsViewModelDelegate.onSearchQuerySubmit()
    }

    override fun onSearchViewFocusChanged(hasFocus: Boolean) {
        // The focus subject is fed before the suggestions delegate is told.
        searchViewFocusChangedSubject.onNext(hasFocus)
        suggestionsViewModelDelegate.onSearchViewFocusChanged(hasFocus)
    }

    override fun onBackPressed() {
        searchReporter.onBackPressed()
        searchViewModelDelegate.onBackPressed()
    }

    fun onItemBoundAt(index: Int) {
        searchViewModelDelegate.onItemBoundAt(index)
    }

    private fun fetchSearchScreenItems() {
        // The use case's single result completes the shared subject.
        fetchSearchItemsUseCase.execute().subscribe(searchScreenContentResultSubject)
    }

    private fun onSearchItemClicked(coreModel: CoreModel) {
        // Set with value, not postValue, so this expects to be called on the main thread.
        showDetails.value = coreModel
        searchReporter.onItemClicked(coreModel.toMgId())
        if (coreModel is SeriesItem) {
            // Only series items update the nav id, as "Search:" followed by the title.
            navIdParamUpdater.setNavId("Search:${coreModel.title}")
        }
    }

    private fun onContentRatingClicked() {
        // Nothing is posted when the configuration has no regulation URL.
        appConfigurationHolder.get().ratingsRegulationUrl?.let {
            contentRatingClicked.postValue(it)
        }
    }

    /**
     * Non-Content items never match, even two NoResults items.
     */
    internal fun areSearchContentsTheSame(
            oldItem: SearchContentAdapterItem,
            newItem: SearchContentAdapterItem,
            oldPos: Int,
            newPos: Int
    ): Boolean = oldItem is SearchContentAdapterItem.Content
            && newItem is SearchContentAdapterItem.Content
            && oldItem.homeModel == newItem.homeModel

    /**
     * A NoResults new item is never the same; otherwise this gives the same answer as
     * areSearchContentsTheSame.
     */
    internal fun areSearchItemsTheSame(
            oldItem: SearchContentAdapterItem,
            newItem: SearchContentAdapterItem,
            oldPos: Int,
            newPos: Int
    ): Boolean = newItem !is SearchContentAdapterItem.NoResults
            && areSearchContentsTheSame(oldItem, newItem, oldPos, newPos)

    /**
     * Checking the class first makes each cast below succeed. Example: two Content items with text
     * "abc" match, while a Header and a Content never do. Header, Content and NoResults compare
     * one field; Browse compares the whole item.
     */
    internal fun areSuggestionsTheSame(
            oldItem: BindableSuggestionAdapterItem,
            newItem: BindableSuggestionAdapterItem,
            oldPos: Int,
            newPos: Int
    ): Boolean = oldItem::class == newItem::class && when (oldItem) {
        is BindableSuggestionAdapterItem.Header ->
            oldItem.item.textId == (newItem as BindableSuggestionAdapterItem.Header).item.textId
        is BindableSuggestionAdapterItem.Content ->
            oldItem.item.text == (newItem as BindableSuggestionAdapterItem.Content).item.text
        is BindableSuggestionAdapterItem.NoResults ->
            oldItem.item.query == (newItem as BindableSuggestionAdapterItem.NoResults).item.query
        is BindableSuggestionAdapterItem.Browse ->
            oldItem.item == (newItem as BindableSuggestionAdapterItem.Browse).item
    }
}
