/*
 * Checks PagedList and PagedListRefresher against NumbersSource, whose page n holds the numbers
 * starting at n times the page size. The io scheduler is replaced with trampoline, and every list
 * runs its main-thread work inline. Each load therefore finishes before the next line runs, and
 * the emitted lists can be read at once.
 */
package com.sybenia.playplex.paging

import io.reactivex.Maybe
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class PagedListTest {

    /** Serves "item n" for n below [total], [version] in front after a change; fails while [failing]. */
    private class NumbersSource(private val total: Int) : BaseDataSource<String>() {
        var failing = false
        var version = ""
        /**
         * Page numbers in the order loadPage was asked for them, failed attempts included.
         */
        val requested = mutableListOf<Int>()

        override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<String>): Maybe<PagedList.DataSource.Page<String>> {
            requested += pageBuilder.pageNumber
            if (failing) return Maybe.error(IllegalStateException("offline"))
            // Page 1 of size 10 with a total of 25 gives start 10 and items 10 through 19; page 2
            // stops at 24.
            val start = pageBuilder.pageNumber * pageBuilder.pageSize
            val items = (start until minOf(start + pageBuilder.pageSize, total)).map { "$version$it" }
            // Publishing the full count is what lets the list report a size of 25 before the later
            // pages load.
            publishDataCount(total)
            return Maybe.just(pageBuilder.build(items))
        }

        /**
         * The placeholder for every index that is not loaded yet.
         */
        override fun emptyAt(index: Int) = "-"
    }

    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun placeholdersStandForUnloadedPagesUntilTouched() {
        val source = NumbersSource(25)
        val list = PagedList(source, pageSize = 10, prefetchPageCount = 0, mainThreadExecutor = { it.run() })
        val lists = list.observableListNonNull.test()

        list.loadPage().test().assertComplete()
        assertEquals(25, list.size)
        // Index 9 ends page 0; index 10 is the first placeholder of page 1.
        assertEquals(listOf("9", "-"), lists.values().last().subList(9, 11))

        // Touching 12 loads page 1; 13 is on the same page and asks for nothing more.
        list.accessElement(12)
        list.accessElement(13)
        assertEquals(listOf(0, 1), source.requested)
        assertEquals("12", lists.values().last()[12])
        assertEquals("-", lists.values().last()[20])
    }

    @Test
    fun withoutPlaceholdersTheNextPageLoadsAtTheEndUntilTheCountIsReached() {
        val source = NumbersSource(15)
        val list = PagedList(source, pageSize = 10, placeholdersEnabled = false, mainThreadExecutor = { it.run() })
        list.loadPage()
        // Without placeholders, the size counts only the loaded items.
        assertEquals(10, list.size)

        // Touching the last loaded index appends page 1, which holds the remaining 5 items.
        list.accessElement(9)
        assertEquals(15, list.size)
        list.accessElement(14)
        // Index 14 is the last of the 15, so no page 2 is requested.
        assertEquals(listOf(0, 1), source.requested)
        assertTrue(!list.indexInBounds(15))
    }

    @Test
    fun aFailedLoadIsReportedAndCanBeRepeated() {
        val source = NumbersSource(5).apply { failing = true }
        val errors = mutableListOf<Throwable>()
        val list = PagedList(source, errorCallback = { errors += it }, mainThreadExecutor = { it.run() })

        // The error reaches both the returned Maybe and errorCallback, once each.
        list.loadPage().test().assertError(IllegalStateException::class.java)
        assertEquals(1, errors.size)
        assertEquals(0, list.size)

        source.failing = false
        // The same call, after the source recovers, loads page 0.
        list.loadPage().test().assertComplete()
        assertEquals(5, list.size)
    }

    @Test
    fun theRefresherLoadsFirstThenReloadsTheLoadedPages() {
        val source = NumbersSource(3)
        val refresher = PagedListRefresher(PagedList(source, mainThreadExecutor = { it.run() }))
        val lists = refresher.observableListNonNull.test()

        // The first call loads the three items before the version changes.
        refresher.loadOrRefresh({ false }, true, {})
        source.version = "v"
        // With false as the second argument, the loaded items are kept, still without a prefix.
        refresher.loadOrRefresh({ true }, false, {})
        assertEquals(listOf("0", "1", "2"), lists.values().last())

        // With the lambda and the second argument both true, the loaded page is fetched again and
        // carries the v prefix.
        refresher.loadOrRefresh({ true }, true, {})
        assertEquals(listOf("v0", "v1", "v2"), lists.values().last())
    }
}
