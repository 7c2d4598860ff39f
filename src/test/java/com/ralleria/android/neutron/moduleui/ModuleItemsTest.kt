/*
 * Builds a content repository over a local ContentServer serving the default catalogue and loads
 * its home screen once for each test instance. It then drives ModuleViewModel rows, whose
 * PagedList pulls IndexedCoreModel pages from a data source. Items arrive off the main thread, so
 * row() refreshes and then pumps the Robolectric main looper until items appear or the module is
 * reported as not received. Other tests call a data source or NeutronPaginationConfigProvider
 * directly, to check the paging requests, loading in one shot without pagination, empty or failed
 * feeds, and page sizes for each template type.
 */
package com.ralleria.android.neutron.moduleui

import android.os.Looper
import com.quadafen.playplex.domain.contentRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.main.model.CoreModel
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.ralleria.android.neutron.moduleui.items.ContinueWatchingItemsDataSource
import com.ralleria.android.neutron.moduleui.items.FetchModuleItemsDataSource
import com.ralleria.android.neutron.moduleui.items.FetchWatchedItemsUseCase
import com.ralleria.android.neutron.moduleui.ui.CoreModelRecyclerViewItem
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.sybenia.playplex.paging.PagedListRefresher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.nio.file.Paths

/** A home module's row loads its items from the content stand-in's feeds, page by page. */
@RunWith(RobolectricTestRunner::class)
class ModuleItemsTest {
    /**
     * Each test instance starts its own server and tearDown closes it, so the repository and home
     * screen below are only valid within one test.
     */
    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    private val repository = contentRepository(server.baseUrl())
    /**
     * blockingGet fetches the screen synchronously while the instance is built, so a failed fetch
     * fails the test before its body runs.
     */
    private val home = repository.getScreen(server.baseUrl() + "/screens/home").blockingGet()
    /**
     * Modules passed to onModuleItemsNotReceived are collected here, and the polling in row()
     * stops early once its module shows up.
     */
    private val notReceived = mutableListOf<Module>()

    @After
    fun tearDown() = server.close()

    /**
     * The main-thread executor runs callbacks inline, the page size is fixed at 20, and the item
     * filter keeps every item.
     */
    private fun row(module: Module, dataSource: BaseDataSource<IndexedCoreModel>) = ModuleViewModel(
        module,
        BindingRecyclerViewBinder(),
        PagedListRefresher(PagedList(dataSource, pageSize = 20, mainThreadExecutor = { it.run() })),
        itemFilter = { true },
        onModuleItemsNotReceived = { notReceived += it }
    ).apply {
        // An observer is attached before refreshing, so the LiveData is active while its value is
        // read below.
        moduleItemAdapterItems.observeForever {}
        refreshData()
        // The items come on a background thread and are set on the main one.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (moduleItemAdapterItems.value.orEmpty().isNotEmpty() || module in notReceived) return@apply
            Thread.sleep(20)
        }
    }

    /**
     * Pairs each item's index in the row with its title when the core model is a SeriesItem, or
     * with null for any other kind.
     */
    private fun ModuleViewModel.titles() = moduleItemAdapterItems.value.orEmpty()
        .map { (it as CoreModelRecyclerViewItem).indexedCoreModel }
        .map { it.index to (it.coreModel as? com.quadafen.playplex.domain.model.SeriesItem)?.title }

    @Test
    fun `the home modules' rows show their feed's items, indexed in the row`() {
        // The catalogue's home screen must list these three modules in this order, because the
        // later tests pick modules by position.
        assertEquals(listOf("Series", "Movies", "Live"), home.modules.map { it.title })
        val series = home.modules.first()
        // Uses a page size of 20 with pagination on, which matches the row's own page size.
        val row = row(series, FetchModuleItemsDataSource.fromDataSource(series, repository, 20, true))

        assertEquals(listOf(0 to "Paper Boats", 1 to "Moon Bakery"), row.titles())
        assertTrue(notReceived.isEmpty())
        // The server's request log must show the first page requested with pageNumber 0 and
        // pageSize 20.
        assertTrue(server.requests().any { it.startsWith("GET /feeds/series?pageNumber=0&pageSize=20") })
    }

    @Test
    fun `without pagination the row asks for the whole feed, and only once`() {
        val movies = home.modules[1]
        // Uses a page size of 1 with pagination off, yet the first page holds both items (indices
        // 0 and 1), so the whole feed comes back in one load.
        val source = FetchModuleItemsDataSource.fromDataSource(movies, repository, 1, false)
        val page = source.loadPage(PagedList.DataSource.Page.Builder(0, 1)).blockingGet()
        assertEquals(listOf(0, 1), page.items.map { it.index })
        // Asking for page 1 completes empty instead of fetching again, and no request carries a
        // pageNumber query.
        assertTrue(source.loadPage(PagedList.DataSource.Page.Builder(1, 1)).isEmpty.blockingGet())
        assertTrue(server.requests().none { it.contains("/feeds/movies?pageNumber") })
    }

    @Test
    fun `a continue-watching row pages through the watched items use case`() {
        // copy changes only the template type, and the row is fed through FetchWatchedItemsUseCase
        // instead of the feed data source.
        val watched = home.modules.first().copy(templateType = TemplateType.CONTINUE_WATCHING)
        val row = row(watched, ContinueWatchingItemsDataSource(watched, FetchWatchedItemsUseCase(repository), 20))
        assertEquals(2, row.titles().size)
    }

    @Test
    fun `a failed or empty feed tells the screen that the module got no items`() {
        // The server has no feed at this path, so the row must stay empty and the module must be
        // reported as not received. The check compares sets, so duplicate reports would not show.
        val broken = Module(title = "Gone", dataSource = server.baseUrl() + "/feeds/nothing-here")
        val row = row(broken, FetchModuleItemsDataSource.fromDataSource(broken, repository, 20, true))
        assertTrue(row.titles().isEmpty())
        assertEquals(setOf(broken), notReceived.toSet())
        // Cleared so that the next check sees only the empty module.
        notReceived.clear()

        val empty = Module(title = "Empty")
        // Every page of this data source is empty, and emptyAt builds a placeholder with
        // CoreModel.EMPTY at the given index.
        row(empty, object : BaseDataSource<IndexedCoreModel>() {
            override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<IndexedCoreModel>) =
                io.reactivex.Maybe.just(pageBuilder.build(emptyList()))
            override fun emptyAt(index: Int) = IndexedCoreModel(CoreModel.EMPTY, index)
        })
        // An empty first page is reported as "no items received", just as a failed fetch is.
        assertEquals(setOf(empty), notReceived.toSet())
    }

    @Test
    fun `page sizes follow the template, spotlight and featured modules load in one page`() {
        // A configuration holder that always returns a page size of 12.
        val config = object : ReferenceHolder<AppConfiguration> {
            override fun get() = AppConfiguration(pageSize = 12)
        }
        val pagination = NeutronPaginationConfigProvider(config)
        assertEquals(12, pagination.getPageSize(Module(templateType = TemplateType.REGULAR)))
        // A single spotlight loads one item per page, whatever page size is configured.
        assertEquals(1, pagination.getPageSize(Module(templateType = TemplateType.SPOTLIGHT_SINGLE)))
        assertTrue(pagination.getPaginationEnabled(Module(templateType = TemplateType.REGULAR)))
        // Featured carousels are not paginated, even though the configured page size is 12.
        assertEquals(false, pagination.getPaginationEnabled(Module(templateType = TemplateType.FEATURED_CAROUSEL)))
        val off = NeutronPaginationConfigProvider(object : ReferenceHolder<AppConfiguration> {
            override fun get() = AppConfiguration(pageSize = 0)
        })
        // A configured page size of 0 turns pagination off even for regular modules.
        assertEquals(false, off.getPaginationEnabled(Module(templateType = TemplateType.REGULAR)))
    }
}
