/*
 * Holds the loading logic shared by the details pages: a subclass picks a feed URL and calls
 * loadItems, or calls onNothingToLoad when there is no feed. Items come from a PagedList built by
 * the injected factory and are written to items on the main thread. Each bound position goes back
 * to that list through onItemBoundAt. The loading and error flags are LiveData for the page
 * binding to observe. disposables holds subclass subscriptions, and onCleared clears it together
 * with the items subscription.
 */
package com.ralleria.android.neutron.details.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.details.PageItemAdapterItem
import com.ralleria.android.neutron.details.PageItemsPagedListFactory
import com.ralleria.android.neutron.details.PageViewModelDelegate
import com.ralleria.android.neutron.details.seasons.SeasonSelectorViewModel
import com.sybenia.playplex.paging.PagedList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Loads a page's items from one feed at a time, as a paged list, and tells whether they load or failed. */
abstract class BasePageViewModelDelegate<T : PageItemAdapterItem.Content<*>>(
    private val seriesId: String,
    private val pagedListFactory: PageItemsPagedListFactory<T>
) : PageViewModelDelegate<T> {

    protected val disposables = CompositeDisposable()
    private var itemsDisposable: Disposable? = null
    /**
     * The current feed's list; null until loadItems first runs, then replaced on each later call.
     */
    private var pagedList: PagedList<T>? = null

    private val _items = MutableLiveData<List<T>>(emptyList())
    override val items: LiveData<List<T>> = _items

    private val _loadingVisible = MutableLiveData(false)
    override val loadingVisible: LiveData<Boolean> = _loadingVisible

    private val _errorVisible = MutableLiveData(false)
    override val errorVisible: LiveData<Boolean> = _errorVisible

    override val seasonSelectorViewModel: LiveData<SeasonSelectorViewModel?> = MutableLiveData(null)

    /** Shows the items of the feed at [url] in place of the ones shown; the list they replace stops loading. */
    protected fun loadItems(url: String) {
        // Dropping the old subscription first stops an earlier, slower feed from overwriting the
        // new feed's items.
        itemsDisposable?.dispose()
        _errorVisible.postValue(false)
        _loadingVisible.postValue(true)
        // The factory is given onError too, so paging failures show the error the same way as
        // failures of the stream.
        val list = pagedListFactory.create(url, seriesId, ::onError)
        pagedList = list
        itemsDisposable = list.observableListNonNull
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The first emission ends the loading state; until then the items shown before
                // stay in place.
                _loadingVisible.value = false
                _items.value = it
            }, ::onError)
        list.loadPage()
    }

    protected fun onLoading() {
        _loadingVisible.postValue(true)
    }

    /**
     * The throwable is not read: only the two flags change, and the items already shown stay.
     */
    protected fun onError(error: Throwable) {
        _loadingVisible.postValue(false)
        _errorVisible.postValue(true)
    }

    protected fun onNothingToLoad() {
        // Stops the previous feed so it cannot refill the list after it has been emptied; the
        // error flag is left as it is.
        itemsDisposable?.dispose()
        _items.postValue(emptyList())
        _loadingVisible.postValue(false)
    }

    override fun onItemBoundAt(position: Int) {
        // Positions outside the list, and calls made before any feed has loaded, are ignored.
        pagedList?.takeIf { it.indexInBounds(position) }?.accessElement(position)
    }

    override fun onCleared() {
        // clear() disposes the subclass subscriptions but leaves the composite usable for new
        // ones.
        disposables.clear()
        itemsDisposable?.dispose()
    }
}
