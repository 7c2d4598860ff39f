/*
 * Runs a local search as one Rx chain that init sets up. Queries pushed into searchQuerySubject
 * are trimmed and deduplicated, then switched, so a newer query drops the work still running for
 * an older one. Each valid query subscribes to allData again, matches its items by the extension's
 * keys through the use case, maps the matches with itemMapper and lets the extension shape the
 * final list. Each state goes to the LiveData through postValue, so the chain may run off the main
 * thread.
 */
package com.ralleria.android.neutron.search.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.search.internal.entity.SearchQueryValidator
import com.ralleria.android.neutron.search.internal.usecase.LocalSearchUseCase
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

/**
 * Search without a search service: each query typed into searchQuerySubject filters the screen's
 * own items on the device, and the matches, mapped and completed by the extension, go into state.
 */
class LocalSearchGenericFlowViewModelDelegate<T, E, Err, Out>(
    private val localSearchUseCase: LocalSearchUseCase,
    private val searchQueryValidator: SearchQueryValidator,
    private val extension: Extension<T, E, Out>
) {
    /**
     * Callers push raw query text here. A PublishSubject drops values sent before init subscribes,
     * so nothing reaches state until then.
     */
    val searchQuerySubject: PublishSubject<String> = PublishSubject.create()

    /** What a kind of content adds to the flow: the keys an item is found by and the rows shown. */
    interface Extension<T, E, Out> {
        // The strings an item is matched against; the use case does the matching itself.
        fun queryKeys(item: T): List<String>
        // Gets the mapped matches and the screen's extras, and returns the rows actually shown.
        fun toResults(query: String, matches: List<Out>, extras: E): List<Out>
    }

    /**
     * Starts the flow. Calling it again adds a second subscription to the same subject, so each
     * query would post its states twice.
     */
    fun init(
        allData: Single<OperationResult<SearchGenericAllData<T, E>, Err>>,
        disposables: CompositeDisposable,
        state: MutableLiveData<OperationState<List<Out>, Err>>,
        itemMapper: (T) -> Out,
        onResults: (List<Out>) -> Unit
    ) {
        // Trimming before distinctUntilChanged makes "cat" followed by "cat " one query, so the
        // second starts no new search.
        disposables += searchQuerySubject
            .map { it.trim() }
            .distinctUntilChanged()
            .switchMap { query ->
                if (!searchQueryValidator.isValid(query)) {
                    // A query that trims to nothing resets the state to Idle instead of searching.
                    Observable.just<OperationState<List<Out>, Err>>(OperationState.Idle)
                } else {
                    // A failed load of all the data becomes an Error state carrying its errorData.
                    // On success, the matches are mapped and completed. InProgress is emitted
                    // first, so the screen shows loading while this runs.
                    allData.flatMap { result ->
                        when (result) {
                            is OperationResult.Error -> Single.just<OperationState<List<Out>, Err>>(OperationState.Error(result.errorData))
                            is OperationResult.Success -> localSearchUseCase.execute(query, result.data.items) { extension.queryKeys(this) }
                                .map<OperationState<List<Out>, Err>> { matches ->
                                    OperationState.Success(extension.toResults(query, matches.map(itemMapper), result.data.extras))
                                }
                        }
                    }.toObservable().startWith(OperationState.InProgress)
                }
            }
            .subscribe { newState ->
                state.postValue(newState)
                // onResults runs only when the new state carries success data.
                newState.successData?.let(onResults)
            }
    }
}
