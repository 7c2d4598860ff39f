/*
 * Tests the search module's use cases and view-model delegates, wired by hand over a local
 * ContentServer, its configuration and an in-memory Room database of recent searches. setUp
 * replaces the io and computation schedulers with trampoline so Rx work runs on the test thread,
 * and each rows() helper idles the main looper before reading a delegate's state. suggestions()
 * builds the type-ahead delegate and results() builds the screen's results delegate, backed either
 * by the search service or by the device. Both take a cached FetchSearchItemsUseCase stream as the
 * screen's items. Results delegates publish search states to a shared publisher, and the report
 * mappers turn the state they read from it into reports.
 */
package com.ralleria.android.neutron.search

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.domain.StaticEndpointRepositoryImpl
import com.quadafen.playplex.domain.contentRepository
import com.quadafen.playplex.domain.model.AbTest
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.main.model.title
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.ralleria.android.neutron.modulesapi.search.SearchCompliantRepository
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.search.compliant.usecase.GetPredictiveLocalSearchItemsUseCase
import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchDatabase
import com.ralleria.android.neutron.search.content.internal.repository.RecentSearchRepositoryImpl
import com.ralleria.android.neutron.search.content.internal.usecase.AddRecentSearchUseCase
import com.ralleria.android.neutron.search.content.internal.usecase.GetRecentSearchItemsUseCase
import com.ralleria.android.neutron.search.content.internal.usecase.RemoteSearchUseCase
import com.ralleria.android.neutron.search.content.internal.viewmodel.SuggestionsViewModelDelegateImpl
import com.ralleria.android.neutron.search.internal.SuggestionAdapterItem
import com.ralleria.android.neutron.search.internal.SuggestionAdapterItemMapper
import com.ralleria.android.neutron.search.internal.domain.SuggestionQuery
import com.ralleria.android.neutron.search.internal.domain.SuggestionTypeDetector
import com.ralleria.android.neutron.search.internal.usecase.FetchSearchItemsUseCase
import com.ralleria.android.neutron.search.internal.usecase.GetPredictiveRemoteSearchItemsUseCase
import com.ralleria.android.neutron.search.internal.usecase.LocalSearchUseCase
import com.sybenia.shared.datetime.CurrentTimeProvider
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem
import com.ralleria.android.neutron.search.content.internal.SearchContentItemFactory
import com.ralleria.android.neutron.search.content.internal.SearchItemViewModel
import com.ralleria.android.neutron.search.content.internal.data.RemoteSearchItemsDataSource
import com.ralleria.android.neutron.search.content.internal.data.RemoteSearchItemsPagedListFactory
import com.ralleria.android.neutron.search.content.internal.data.SearchAdapterItemMapper
import com.ralleria.android.neutron.search.content.internal.reporting.SearchSharedStatePublisherImpl
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater
import com.ralleria.android.neutron.search.content.internal.reporting.mappers.CompletedSearchReportMapperImpl
import com.ralleria.android.neutron.search.content.internal.reporting.mappers.ConvertedSearchReportMapperImpl
import com.ralleria.android.neutron.search.content.internal.reporting.mappers.KidsCompletedSearchReportMapperImpl
import com.ralleria.android.neutron.search.content.internal.viewmodel.LocalSearchContentFlowViewModelDelegateExt
import com.ralleria.android.neutron.search.content.internal.viewmodel.LocalSearchViewModelDelegate
import com.ralleria.android.neutron.search.content.internal.viewmodel.RemoteSearchViewModelDelegate
import com.ralleria.android.neutron.search.content.internal.viewmodel.SearchViewModelDelegate
import com.ralleria.android.neutron.search.internal.entity.SearchQueryValidator
import com.ralleria.android.neutron.search.internal.viewmodel.LocalSearchGenericFlowViewModelDelegate
import com.sybenia.android.neutron.ds20.ui.common.PaladinErrorDrawable
import org.junit.Assert.assertNull
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * All of these are lateinit and rebuilt in setUp for each test, so no server, configuration or
     * recent search carries over from one test to the next.
     */
    private lateinit var server: ContentServer
    private lateinit var repository: StaticEndpointRepositoryImpl
    private lateinit var config: ReferenceHolder<AppConfiguration>
    private lateinit var database: RecentSearchDatabase
    private lateinit var recentSearches: GetRecentSearchItemsUseCase
    private lateinit var remoteSearch: RemoteSearchUseCase

    @Before
    fun setUp() {
        // Trampoline runs scheduled work at once on the calling thread, so fetches and use cases
        // finish before the next line; only main-thread posts are left, and rows() idles those.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
        repository = contentRepository(server.baseUrl())
        // The configuration is fetched once, blocking, and the holder returns that same value for
        // the rest of the test.
        val appConfiguration = repository.getConfiguration(server.baseUrl() + "/config").blockingFirst()
        config = object : ReferenceHolder<AppConfiguration> {
            override fun get() = appConfiguration
        }
        // The database is in memory, so recent searches start empty in every test; main-thread
        // queries are allowed because the Rx work runs on the test thread.
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RecentSearchDatabase::class.java)
            .allowMainThreadQueries().build()
        val recentRepository = RecentSearchRepositoryImpl(database.recentSearchDao(), CurrentTimeProvider())
        recentSearches = GetRecentSearchItemsUseCase(recentRepository)
        // RemoteSearchUseCase records each term through AddRecentSearchUseCase, which is how a
        // searched term later shows up as a recent search.
        remoteSearch = RemoteSearchUseCase(AddRecentSearchUseCase(recentRepository), repository, config)
    }

    @After
    fun tearDown() {
        database.close()
        server.close()
        // Removes the scheduler handlers set in setUp, so other tests get the real schedulers.
        RxJavaPlugins.reset()
    }

    /**
     * Kids-compliant search takes its predictions from the fixed Terms list on the device;
     * otherwise predictions come from the repository.
     */
    private fun suggestions(searchConfig: SearchConfig, detector: SuggestionTypeDetector) = SuggestionsViewModelDelegateImpl(
        if (searchConfig.isKidsCompliantSearchEnabled) GetPredictiveLocalSearchItemsUseCase(Terms)
        else GetPredictiveRemoteSearchItemsUseCase(config, repository),
        recentSearches, detector, SuggestionAdapterItemMapper(), searchConfig
    ).apply {
        // cache() makes the browse items fetch run once however often the stream is subscribed;
        // the two callbacks do nothing.
        init(CompositeDisposable(), FetchSearchItemsUseCase(repository, config, NoAbTest).execute().cache(), { }, { })
    }

    private fun SuggestionsViewModelDelegateImpl.rows(): List<String> {
        // Runs pending main-thread work, so state holds the result of the last query change.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast to Success makes the call fail if the delegate is loading or has an error.
        return (state.value as OperationState.Success).data.map {
            when (it) {
                is SuggestionAdapterItem.Header -> "header"
                is SuggestionAdapterItem.Content -> it.text
                is SuggestionAdapterItem.NoResults -> "no results: ${it.query}"
                is SuggestionAdapterItem.Browse -> "browse: " + it.searchResponse.items.joinToString { item -> item.title }
            }
        }
    }

    @Test
    fun `typing shows predictions, a search returns results and is kept as a recent search`() {
        val delegate = suggestions(SearchConfig(true, true, true, false), SuggestionTypeDetector.PredictiveSearchEnabled())
        // With an empty query and no recent searches yet, there are no rows.
        assertEquals(emptyList<String>(), delegate.rows())

        delegate.onSearchQueryChanged("pap")
        // The predictions for "pap" are catalogue titles served by the content server.
        assertEquals(listOf("Paper Boats", "Paper Boats: The Movie"), delegate.rows())

        // A page size of 20 becomes pageNumber=1&pageSize=20 in the request checked below.
        val results = remoteSearch.execute("paper boats", 20).blockingGet().items.map { it.title }
        assertTrue(results.containsAll(listOf("Paper Boats", "Paper Boats: The Movie")))
        assertTrue(server.requests().any { it.startsWith("GET /search?term=paper%20boats&pageNumber=1&pageSize=20") })

        delegate.onSearchQueryChanged("")
        // Clearing the query switches to recent searches: a header row, then the term searched
        // above exactly as it was typed.
        assertEquals(listOf("header", "paper boats"), delegate.rows())
    }

    @Test
    fun `a term with no results gives an empty page, or with kids-compliant search a no-results row and the browse row`() {
        // An empty result page still records "zebra" as a recent search, as the next line shows.
        assertEquals(emptyList<Any>(), remoteSearch.execute("zebra", 20).blockingGet().items)
        assertEquals(OperationResult.Success(listOf("zebra")), recentSearches.execute().blockingGet())

        val delegate = suggestions(SearchConfig(true, false, true, true), SuggestionTypeDetector.CompliantSearchEnabled())
        // With the compliant detector, an empty query shows only the browse row built from the
        // fetched items.
        assertEquals(listOf("browse: Paper Boats, Moon Bakery"), delegate.rows())
        delegate.onSearchQueryChanged("zeb")
        // "zeb" matches none of the Terms, so a no-results row comes before the browse row; "moo"
        // matches only the term moon.
        assertEquals(listOf("no results: zeb", "browse: Paper Boats, Moon Bakery"), delegate.rows())
        delegate.onSearchQueryChanged("moo")
        assertEquals(listOf("moon"), delegate.rows())
    }

    @Test
    fun `search terms pick the suggestion kind and match whole-word prefixes`() {
        // Feeds the typed values in order and collects the queries that the detector emits.
        fun kinds(detector: SuggestionTypeDetector, vararg typed: String) =
            detector.detect(Observable.fromArray(*typed)).toList().blockingGet()
        // From "", m, mo and moo the predictive detector emits just two queries: a recent-search
        // query for the empty one and a prediction for moo.
        assertEquals(
            listOf(SuggestionQuery.RecentSearchQuery, SuggestionQuery.PredictiveSearchQuery("moo")),
            kinds(SuggestionTypeDetector.PredictiveSearchEnabled(), "", "m", "mo", "moo")
        )
        // The compliant detector gives browse for the empty query and already predicts from a
        // single letter.
        assertEquals(
            listOf(SuggestionQuery.BrowseSearchQuery, SuggestionQuery.PredictiveSearchQuery("m")),
            kinds(SuggestionTypeDetector.CompliantSearchEnabled(), "", "m")
        )
        // With predictions disabled, only the empty query emits anything, as a recent-search
        // query; "moon" emits nothing.
        assertEquals(listOf(SuggestionQuery.RecentSearchQuery), kinds(SuggestionTypeDetector.PredictiveSearchDisabled, "", "moon"))

        val titles = listOf("Moon Bakery", "Paper Boats", "Honeymoon")
        val search = LocalSearchUseCase()
        // "moo" matches the start of Moon but not the moon inside Honeymoon, so only word starts
        // match.
        assertEquals(listOf("Moon Bakery"), search.execute("moo", titles) { listOf(this) }.blockingGet())
        // Neither the capitals nor the trailing "!" stop "PAPER bo!" from matching Paper Boats.
        assertEquals(listOf("Paper Boats"), search.execute("PAPER bo!", titles) { listOf(this) }.blockingGet())
    }

    /**
     * Shared by every results delegate built in a test, and read by the report mappers after each
     * action.
     */
    private val publisher = SearchSharedStatePublisherImpl()
    /**
     * Titles passed to the open callback, in click order.
     */
    private val opened = mutableListOf<String>()

    /** The search screen's results delegate as the app builds it: on the search service, or on the device. */
    private fun results(searchServiceEnabled: Boolean): SearchViewModelDelegate {
        val updater = SearchStateUpdater(publisher)
        val itemFactory = SearchContentItemFactory()
        // NoContentContext ignores the content-context calls the mapper makes.
        val mapper = SearchAdapterItemMapper(ErrorDrawableCreator { PaladinErrorDrawable() }, itemFactory, NoContentContext)
        // The service-backed delegate pages results from remoteSearch; the local one searches the
        // fetched screen items by title.
        val delegate = if (searchServiceEnabled) {
            RemoteSearchViewModelDelegate(
                RemoteSearchItemsPagedListFactory(RemoteSearchItemsDataSource.Factory(remoteSearch, mapper), config),
                mapper, updater, itemFactory
            )
        } else {
            LocalSearchViewModelDelegate(
                updater, mapper,
                LocalSearchGenericFlowViewModelDelegate(
                    LocalSearchUseCase(), SearchQueryValidator(),
                    LocalSearchContentFlowViewModelDelegateExt(updater, SearchQueryValidator(), itemFactory)
                )
            )
        }
        // The open callback records each opened item's title, and the screen's items come from a
        // cached fetch, as in suggestions().
        delegate.init(CompositeDisposable(), { opened += it.title }, { }, FetchSearchItemsUseCase(repository, config, NoAbTest).execute().cache())
        return delegate
    }

    private fun SearchViewModelDelegate.rows(): List<String>? {
        shadowOf(Looper.getMainLooper()).idle()
        val resources = ApplicationProvider.getApplicationContext<android.app.Application>().resources
        // Returns null unless the state holds success data, which the blank-query checks rely on.
        return state.value.successData?.map {
            when (it) {
                is SearchContentAdapterItem.Content -> it.homeModel!!.title
                is SearchContentAdapterItem.NoResults -> it.bindableItem.noResultsText.get(resources).toString()
            }
        }
    }

    @Test
    fun `a submitted term shows its results from the search service and the one clicked is opened`() {
        val search = results(searchServiceEnabled = true)
        // The completed report built from the published state records the submitted term and that
        // the search had results.
        search.onSearchQuerySubmit("paper boats", isTypeAheadInput = true, isQueryFromRecentSearchItems = false, typeAheadPredictions = listOf("Paper Boats"))
        assertEquals(listOf("Paper Boats", "Paper Boats: The Movie"), search.rows()!!.take(2))
        val completed = CompletedSearchReportMapperImpl().mapToReport(publisher.observable.blockingFirst())!!
        assertEquals("paper boats" to false, completed.query to completed.zeroResults)

        // The first row's view model handles the click; it calls the open callback and publishes
        // the state that the converted report reads.
        val first = search.state.value.successData!!.first() as SearchContentAdapterItem.Content
        (first.bindableItem as SearchItemViewModel).onClick(2)
        assertEquals(listOf("Paper Boats"), opened)
        val converted = ConvertedSearchReportMapperImpl().mapToReport(publisher.observable.blockingFirst())!!
        assertEquals(0, converted.resultsRowViewed)
    }

    @Test
    fun `a term with no results shows the no-results row over the search screen's items, a blank term searches nothing`() {
        val search = results(searchServiceEnabled = true)
        search.onSearchQuerySubmit("zebra", false, false, null)
        // For zebra the list starts with the no-results row, followed by the fetched screen items
        // Paper Boats and Moon Bakery.
        assertEquals(listOf("No results for “zebra”", "Paper Boats", "Moon Bakery"), search.rows())
        assertTrue(CompletedSearchReportMapperImpl().mapToReport(publisher.observable.blockingFirst())!!.zeroResults)

        // A blank query leaves no success data, and submitting one makes no request, as the
        // unchanged request count shows.
        search.onSearchQueryChanged("  ")
        assertNull(search.rows())
        val requests = server.requests().size
        search.onSearchQuerySubmit("   ", false, false, null)
        assertNull(search.rows())
        assertEquals(requests, server.requests().size)

        // Leaving with back after a search publishes an abandoned search state.
        search.onBackPressed()
        assertTrue(publisher.observable.blockingFirst() is SearchSharedState.AbandonedSearchState)
    }

    @Test
    fun `without the search service the screen's own items are searched by title on the device`() {
        val search = results(searchServiceEnabled = false)
        search.onSearchQueryChanged("moo")
        // On the device, "moo" matches Moon Bakery among the fetched items, and "zebra" gives only
        // the no-results row.
        assertEquals(listOf("Moon Bakery"), search.rows())
        search.onSearchQueryChanged("zebra")
        assertEquals(listOf("No results for “zebra”"), search.rows())
    }

    @Test
    fun `a kids search on the device is reported with zero results only when nothing matches`() {
        val search = results(searchServiceEnabled = false)
        search.onSearchQueryChanged("moo")
        // rows() is called for its idle, so the search has settled before the published state is
        // read.
        search.rows()
        assertFalse(KidsCompletedSearchReportMapperImpl().mapToReport(publisher.observable.blockingFirst())!!.zeroResults)
        search.onSearchQueryChanged("zebra")
        search.rows()
        assertTrue(KidsCompletedSearchReportMapperImpl().mapToReport(publisher.observable.blockingFirst())!!.zeroResults)
    }

    /**
     * Ignores every content-context call.
     */
    private object NoContentContext : AppContentContextUpdater {
        override fun onScreenEntered() = Unit
        override fun onContentScreenEntered(isKidsContent: Boolean) = Unit
        override fun onClick(isKidsContent: Boolean) = Unit
    }

    /**
     * Reports no active A/B test to the items fetch and ignores updates.
     */
    private object NoAbTest : ActiveAbTestFacade {
        override fun update(abTest: AbTest) = Unit
        override fun get(): AbTest? = null
    }

    /**
     * The fixed terms that kids-compliant predictions are matched against.
     */
    private object Terms : SearchCompliantRepository {
        override val searchCompliantTerms = listOf("moon", "paper")
    }
}
