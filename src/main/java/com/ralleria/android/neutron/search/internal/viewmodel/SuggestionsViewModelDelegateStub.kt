/*
 * Lets the search screen run with suggestions switched off. Being an object, one instance is
 * shared by every screen that uses it. Each method does nothing, so each LiveData keeps its
 * starting value.
 */
package com.ralleria.android.neutron.search.internal.viewmodel

import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.search.internal.SuggestionAdapterItem
import com.ralleria.android.neutron.search.internal.usecase.SearchResponse
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/** Suggestions when the search service is off: none, ever. */
object SuggestionsViewModelDelegateStub : SuggestionsViewModelDelegate {
    /**
     * Stays Idle, since nothing here ever posts another state.
     */
    override val state = mutableLiveData<OperationState<List<SuggestionAdapterItem>, Throwable>>(OperationState.Idle)
    /**
     * Never fires, because no method here calls it.
     */
    override val selectedQuery = SingleLiveEvent<String>()
    /**
     * This flag and isQueryFromRecentSearchItems start false, and nothing here changes them.
     */
    override val isSuggestionItemSelected = mutableLiveData(false)
    override val isQueryFromRecentSearchItems = mutableLiveData(false)

    /**
     * Ignores the screen content Single and the handlers, so nothing here subscribes to that
     * Single or adds to disposables.
     */
    override fun init(
        disposables: CompositeDisposable,
        searchScreenContentResult: Single<OperationResult<SearchResponse, Throwable>>,
        contentRatingClickHandler: () -> Unit,
        suggestionBrowseItemClickHandler: (CoreModel) -> Unit,
    ) = Unit

    /**
     * Typing, submitting and focus changes are all dropped.
     */
    override fun onSearchQueryChanged(query: String) = Unit
    override fun onSearchQuerySubmit() = Unit
    override fun onSearchViewFocusChanged(hasFocus: Boolean) = Unit
}
