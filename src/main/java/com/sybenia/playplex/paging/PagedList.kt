package com.sybenia.playplex.paging

import android.os.Handler
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.Executor

/**
 * A list that loads its items page by page from a [DataSource].
 *
 * With placeholders and a source that knows its item count, the list is as long as that count and
 * positions not loaded yet hold [DataSource.emptyAt]; touching one ([accessElement]) loads its page
 * and the [prefetchPageCount] pages after it. Otherwise (no placeholders, or a source whose page
 * count is undetermined) the list holds the loaded pages in order and touching the last
 * [prefetchPageCount] pages loads the next one, until a page comes back empty or the count is
 * reached. Pages load on the io scheduler; their results are applied through [mainThreadExecutor].
 * A failed load goes to [errorCallback] and leaves the page to be loaded again.
 * With [loadInitialPage], the first subscription to the list starts loading page 0 when nothing
 * asked for it yet.
 */
class PagedList<T : Any>(
    private val dataSource: DataSource<T>,
    private val pageSize: Int = Int.MAX_VALUE,
    private val prefetchPageCount: Int = 1,
    private val placeholdersEnabled: Boolean = true,
    private val loadInitialPage: Boolean = false,
    private val errorCallback: (Throwable) -> Unit = {},
    private val mainThreadExecutor: Executor = MainThreadExecutor
) {

    /** Where a page's items come from. */
    interface DataSource<T : Any> {
        /** Loads the page that [pageBuilder] describes; empty when there is nothing to show. */
        fun loadPage(pageBuilder: Page.Builder<T>): Maybe<Page<T>>

        /** The item shown at [index] while its page is not loaded. */
        fun emptyAt(index: Int): T

        /** The number of items the source holds in all, as it learns it. */
        val dataCount: Observable<Int>

        /** True when the source can't tell its size: pages are then loaded one after the other. */
        fun getHasUndeterminedPagesCount(): Boolean = false

        /** The items of one page. */
        class Page<T>(val pageNumber: Int, val items: List<T>) {
            /** Describes the page to load and builds it from the items loaded. */
            class Builder<T>(val pageNumber: Int, val pageSize: Int) {
                fun build(items: List<T>): Page<T> = Page(pageNumber, items)
            }
        }
    }

    /** A new state of the list. */
    class ChangePayload<T>(val list: List<T>)

    private val pages = sortedMapOf<Int, List<T>>()
    private val loading = mutableMapOf<Int, CompletableSubject>()
    private var dataCountValue = 0
    private var endReached = false
    private var anyPageRequested = false
    private var current: List<T> = emptyList()

    private val listSubject = BehaviorSubject.create<List<T>>()
    private val payloadSubject = BehaviorSubject.create<ChangePayload<T>>()
    private val countSubscription: Disposable = dataSource.dataCount.subscribe { count ->
        mainThreadExecutor.execute { onDataCount(count) }
    }

    private val sequential: Boolean
        get() = !placeholdersEnabled || dataSource.getHasUndeterminedPagesCount()

    /** The list, each time it changes; positions not loaded hold [DataSource.emptyAt]. */
    val observableListNonNull: Observable<List<T>> = listSubject.doOnSubscribe { onFirstSubscription() }

    /** The list's changes, each with the new list. */
    val observableChangePayload: Observable<ChangePayload<T>> = payloadSubject.doOnSubscribe { onFirstSubscription() }

    /** The length of the list as last published. */
    val size: Int
        @Synchronized get() = current.size

    fun indexInBounds(index: Int): Boolean = index in 0 until size

    /** Loads the page holding [index] and the pages to prefetch after it, if not loaded yet. */
    @Synchronized
    fun accessElement(index: Int) {
        if (sequential) {
            if (pages.isEmpty()) return
            val lastPage = pages.lastKey()
            var start = 0
            var page = 0
            for ((number, items) in pages) {
                if (index < start + items.size) {
                    page = number
                    break
                }
                start += items.size
                page = number
            }
            if (lastPage - page < maxOf(prefetchPageCount, 1) && hasMore()) {
                startLoad(lastPage + 1)
            }
        } else {
            val first = index / pageSize
            for (page in first..first + prefetchPageCount) {
                if (page.toLong() * pageSize >= size) break
                if (page !in pages) startLoad(page)
            }
        }
    }

    /** Loads (again) page [pageNumber]; completes when it is applied, fails when the load fails. */
    @Synchronized
    fun loadPage(pageNumber: Int = 0): Completable = startLoad(pageNumber, reload = true)

    /** Loads again every page loaded so far, keeping the items shown until each page is back. */
    @Synchronized
    fun refresh(): Completable {
        endReached = false
        val numbers = pages.keys.toList().ifEmpty { listOf(0) }
        return Completable.merge(numbers.map { startLoad(it, reload = true) })
    }

    @Synchronized
    private fun onFirstSubscription() {
        if (loadInitialPage && !anyPageRequested) startLoad(0)
    }

    private fun hasMore(): Boolean = !endReached &&
        (dataSource.getHasUndeterminedPagesCount() || pages.values.sumOf { it.size } < dataCountValue)

    @Synchronized
    private fun startLoad(pageNumber: Int, reload: Boolean = false): Completable {
        anyPageRequested = true
        loading[pageNumber]?.let { return it }
        if (!reload && pageNumber in pages) return Completable.complete()
        val done = CompletableSubject.create()
        loading[pageNumber] = done
        Maybe.defer { dataSource.loadPage(DataSource.Page.Builder(pageNumber, pageSize)) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { page -> mainThreadExecutor.execute { onLoaded(pageNumber, page.items, done) } },
                { error -> mainThreadExecutor.execute { onFailed(pageNumber, error, done) } },
                { mainThreadExecutor.execute { onLoaded(pageNumber, emptyList(), done) } }
            )
        return done
    }

    private fun onLoaded(pageNumber: Int, items: List<T>, done: CompletableSubject) {
        synchronized(this) {
            loading.remove(pageNumber)
            if (items.isEmpty() && pageNumber > 0) {
                endReached = true
                pages.remove(pageNumber)
            } else {
                pages[pageNumber] = items
                if (items.isEmpty()) endReached = true
            }
            publish()
        }
        done.onComplete()
    }

    private fun onFailed(pageNumber: Int, error: Throwable, done: CompletableSubject) {
        synchronized(this) { loading.remove(pageNumber) }
        errorCallback(error)
        done.onError(error)
    }

    private fun onDataCount(count: Int) {
        synchronized(this) {
            dataCountValue = count
            if (pages.isNotEmpty()) publish()
        }
    }

    private fun publish() {
        val list = if (sequential) sequentialList() else placeholderList()
        current = list
        listSubject.onNext(list)
        payloadSubject.onNext(ChangePayload(list))
    }

    private fun sequentialList(): List<T> {
        val list = mutableListOf<T>()
        var expected = 0
        for ((number, items) in pages) {
            if (number != expected) break
            list += items
            expected++
        }
        return list
    }

    private fun placeholderList(): List<T> {
        val list = mutableListOf<T>()
        val lastPage = if (pages.isEmpty()) -1 else pages.lastKey()
        for (number in 0..lastPage) {
            val items = pages[number]
            if (items != null) {
                list += items
            } else {
                repeat(pageSize) { list += dataSource.emptyAt(list.size) }
            }
        }
        while (list.size < dataCountValue) list += dataSource.emptyAt(list.size)
        return list
    }

    private object MainThreadExecutor : Executor {
        private val handler by lazy { Handler(Looper.getMainLooper()) }
        override fun execute(command: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) command.run() else handler.post(command)
        }
    }
}
