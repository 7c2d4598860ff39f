package com.sybenia.playplex.paging

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy

/**
 * Loads a [PagedList] the first time and refreshes it afterwards.
 */
class PagedListRefresher<T : Any>(private val pagedList: PagedList<T>) {

    val observableListNonNull: Observable<List<T>>
        get() = pagedList.observableListNonNull

    val size: Int
        get() = pagedList.size

    fun accessElement(index: Int) = pagedList.accessElement(index)

    /**
     * Loads the first page while [isLoaded] is false; once loaded, reloads the loaded pages when
     * [refreshIfLoaded] is set. A failed load goes to [onError].
     */
    fun loadOrRefresh(isLoaded: () -> Boolean, refreshIfLoaded: Boolean, onError: (Throwable) -> Unit): Disposable {
        val load = when {
            !isLoaded() -> pagedList.loadPage()
            refreshIfLoaded -> pagedList.refresh()
            else -> return Disposables.disposed()
        }
        return load.subscribeBy(onError = onError)
    }
}
