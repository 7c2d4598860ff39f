package com.ralleria.android.neutron.search.content.internal.viewmodel

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem
import com.ralleria.android.neutron.search.internal.usecase.SearchResponse
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/** Runs the search screen's searches (on the search service, or on the device) and holds their results. */
internal interface SearchViewModelDelegate {
    val state: NonNullMutableLiveData<OperationState<List<SearchContentAdapterItem>, Throwable>>

    fun init(
        disposables: CompositeDisposable,
        searchItemClickHandler: (CoreModel) -> Unit,
        contentRatingClickHandler: () -> Unit,
        searchScreenContentResult: Single<OperationResult<SearchResponse, Throwable>>
    )

    /** The results grid bound the item at [index]; a paged search loads the pages around it. */
    fun onItemBoundAt(index: Int)

    fun onSearchQueryChanged(query: String)

    fun onSearchQuerySubmit(
        query: String,
        isTypeAheadInput: Boolean,
        isQueryFromRecentSearchItems: Boolean,
        typeAheadPredictions: List<String>?
    )

    fun onBackPressed()

    fun onSearchItemClicked(coreModel: CoreModel, homeModel: HomeModel, columnCount: Int)
}
