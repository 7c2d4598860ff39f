/*
 * Defines the contract a search view model uses for its suggestions. The view model calls init
 * with its disposables, the screen content and the click handlers, then forwards query text,
 * submits and focus changes. The screen observes the four LiveData values.
 */
package com.ralleria.android.neutron.search.internal.viewmodel

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.search.internal.SuggestionAdapterItem
import com.ralleria.android.neutron.search.internal.usecase.SearchResponse
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/** The search screen's suggestions: recent, predictive or browse, as the user types. */
interface SuggestionsViewModelDelegate {
    /**
     * The suggestion rows to show, wrapped in the state of loading them, with Throwable as the
     * error type.
     */
    val state: NonNullMutableLiveData<OperationState<List<SuggestionAdapterItem>, Throwable>>
    /**
     * A one-shot event carrying a chosen query text.
     */
    val selectedQuery: SingleLiveEvent<String>
    val isSuggestionItemSelected: NonNullMutableLiveData<Boolean>
    val isQueryFromRecentSearchItems: NonNullMutableLiveData<Boolean>

    /**
     * The screen content comes as a Single, and the handlers are given to the rows that need them,
     * such as Browse rows.
     */
    fun init(
        disposables: CompositeDisposable,
        searchScreenContentResult: Single<OperationResult<SearchResponse, Throwable>>,
        contentRatingClickHandler: () -> Unit,
        suggestionBrowseItemClickHandler: (CoreModel) -> Unit,
    )

    /**
     * Called with each change of the typed text.
     */
    fun onSearchQueryChanged(query: String)
    fun onSearchQuerySubmit()
    fun onSearchViewFocusChanged(hasFocus: Boolean)
}
