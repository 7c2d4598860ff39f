/*
 * Tests the content repository, and the use cases built over it, against a ContentServer serving
 * the default catalogue. Each test gets a fresh server and mapper set, so request logs do not
 * carry over. The network tests follow links call by call: the home screen's first module's data
 * source leads to a series, and the series' long-content link leads to its episodes. The other
 * tests feed hand-built API envelopes straight to the mappers.
 */
package com.quadafen.playplex.domain

import com.ralleria.android.neutron.domain.usecase.internal.GetAllLongFormContent
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodesFromSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodesUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetNextEpisodeUseCaseProviderImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetSeasonsUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.screen.GetScreenModulesUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.screen.GetScreenUseCase
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.config.UrlConfiguration
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.util.OperationResult
import com.quadafen.playplex.data.model.ScreenFeedAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI
import com.quadafen.playplex.domain.mapper.CompositeItemsMapper
import com.quadafen.playplex.domain.mapper.EpisodeMapper
import com.quadafen.playplex.domain.mapper.EpisodesMapper
import com.quadafen.playplex.domain.mapper.toDomain
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import standin.content.ContentServer
import java.nio.file.Paths

class StaticEndpointRepositoryImplTest {

    private lateinit var server: ContentServer
    private lateinit var repository: StaticEndpointRepositoryImpl
    private lateinit var compositeItemsMapper: CompositeItemsMapper
    private lateinit var episodeMapper: EpisodeMapper

    @Before
    fun setUp() {
        server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
        val mappers = ContentMappers()
        compositeItemsMapper = mappers.composite
        episodeMapper = mappers.episode
        // The repository and the mappers used directly come from one ContentMappers, so they are
        // the same instances.
        repository = mappers.repository(contentApi(server.baseUrl()))
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun `fetches a screen and a series' episodes from the content server as domain models`() {
        // getScreen takes a full URL; the sessionId the repository adds to it is checked at the
        // end.
        val home = repository.getScreen(server.baseUrl() + "/screens/home").blockingGet()
        assertEquals(listOf("Series", "Movies", "Live"), home.modules.map { it.title })

        // The first module, Series, has a data source URL that yields the feed holding Paper
        // Boats.
        val series = repository.getUniversalItemsFeed(home.modules.first().dataSource).blockingGet().items
            .filterIsInstance<SeriesItem>().first { it.title == "Paper Boats" }
        // longContentLinkUrl is non-null for this series, and blockingFirst takes the first
        // emission.
        val episodes = repository.getEpisodes(series.longContentLinkUrl!!).blockingFirst()

        assertEquals(listOf("The First Fold", "Rainy Day Race", "The Big River"), episodes.items.map { it.title })
        // The inferred total is 3, matching the three items returned.
        assertEquals(3, episodes.paginationMetadata.inferredTotalItemCount)
        with(episodes.items.last()) {
            assertEquals(2, seasonNumber)
            assertEquals(1_350_000L, duration)
            // 1,350,000 ms is 22 minutes 30 seconds, hence 22:30.
            assertEquals("22:30", formattedDuration)
            assertEquals("Paper Boats", parentEntity.title)
            assertEquals("episode:s2e1", groupId)
        }
        // session-1 comes from the SessionId that ContentMappers.repository passes.
        assertTrue(server.requests().any { it.startsWith("GET /screens/home?sessionId=session-1") })
    }

    @Test
    fun `a series' seasons, its episodes and the episode after one come through the use cases`() {
        // Here the series is read from /feeds/series directly rather than through the home screen.
        val series = repository.getUniversalItemsFeed(server.baseUrl() + "/feeds/series").blockingGet().items
            .filterIsInstance<SeriesItem>().first { it.title == "Paper Boats" }
        val getSeasons = GetSeasonsUseCaseImpl(repository)
        val getEpisodes = GetEpisodesUseCaseImpl(repository)
        // The series has seasons 1 and 2, and season 2 holds only The Big River.
        assertEquals(listOf(1, 2), getSeasons.execute(series).blockingGet().map { it.seasonNumber })

        val fromSeason = GetEpisodesFromSeasonUseCaseImpl(getSeasons, getEpisodes)
        val episodes = fromSeason.execute(series, 2).blockingGet()
        assertEquals(listOf("The Big River"), episodes.map { it.title })
        // A season number the series lacks, 7, gives an empty list rather than an error.
        assertEquals(emptyList<Episode>(), fromSeason.execute(series, 7).blockingGet())

        val next = GetNextEpisodeUseCaseProviderImpl(GetAllLongFormContent(getEpisodes))
        // After season 1's first episode, The First Fold, the next episode is Rainy Day Race.
        assertEquals("Rainy Day Race", (next.execute(fromSeason.execute(series, 1).blockingGet().first(), series).blockingGet() as Episode).title)
        // After the last episode there is none, and the use case reports that as a
        // NoSuchElementException error.
        assertTrue(next.execute(episodes.last(), series).test().errors().single() is NoSuchElementException)
    }

    @Test
    fun `a screen's modules come through the screen-modules use case, a screen not configured as an error result`() {
        // Only baseUrl and urlPattern carry values; the pattern puts the configuration at the
        // server's /config.
        val urls = object : UrlConfiguration {
            override val countryEndpoint = ""
            override val urlPattern = "{baseUrl}/config"
            override val baseUrl = server.baseUrl()
            override val brand = ""
            override val region = ""
            override val version = ""
            override val platform = ""
            override val appVersion = ""
            override val additionalParams = emptyMap<String, String>()
        }
        // Screen URLs reach the repository from the server's configuration through
        // ConfigurationUrlProvider.
        val useCase = GetScreenModulesUseCaseImpl(GetScreenUseCase(RepositoryImpl(repository, ConfigurationUrlProvider(urls))))
        val modules = (useCase.execute(ScreenType.HOME).blockingGet() as OperationResult.Success).data
        assertEquals(listOf("Series", "Movies", "Live"), modules.map { it.title })
        // EBOOK has no configured screen, so the use case emits an Error result instead of
        // failing.
        assertTrue(useCase.execute(ScreenType.EBOOK).blockingGet() is OperationResult.Error)
    }

    @Test
    fun `a failed request reaches the subscriber as an error`() {
        // The server answers 404 for an unknown series, and Retrofit's RxJava adapter delivers it
        // as an HttpException error.
        val error = repository.getEpisodes(server.baseUrl() + "/series/unknown/episodes").test().errors().single()
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun `an empty feed or a feed without data maps to no items`() {
        // An envelope with an empty item list gives no episodes and a total of 0.
        val empty = EpisodesMapper(episodeMapper).map(UniversalItemsEnvelopeAPI(UniversalItemsDataAPI(items = emptyList())))
        assertEquals(emptyList<Episode>(), empty.items)
        assertEquals(0, empty.paginationMetadata.inferredTotalItemCount)
        // An envelope with no data at all also maps to an empty list.
        assertEquals(emptyList<CoreModel>(), compositeItemsMapper.map(UniversalItemsEnvelopeAPI()))
        assertEquals(emptyList<Any>(), (null as ScreenFeedAPI?).toDomain().modules)
    }

    @Test
    fun `a promo item keeps its subtitle apart from its subheader`() {
        val promo = compositeItemsMapper.map(
            UniversalItemsEnvelopeAPI(
                UniversalItemsDataAPI(items = listOf(UniversalItemAPI(id = "p", entityType = "promo", subTitle = "New episodes", subheaderText = "Fridays at 7")))
            )
        ).single() as Promo
        assertEquals("New episodes", promo.subTitle)
        assertEquals("Fridays at 7", promo.subheaderText)
    }

    @Test
    fun `missing fields take defaults and unknown kinds of item are dropped`() {
        // An episode item carrying only its entity type gets an empty title, the unknown season
        // number, zero duration and no auth requirement.
        val episode = episodeMapper.mapSingleFromUniversal(UniversalItemAPI(entityType = "episode"))
        assertEquals("", episode.title)
        assertEquals(Season.SEASON_UNKNOWN_NUMBER, episode.seasonNumber)
        assertEquals(0L, episode.duration)
        assertEquals(false, episode.isAuthRequired)

        // The hologram item has an unknown entity type and is dropped.
        val items = compositeItemsMapper.map(
            UniversalItemsEnvelopeAPI(
                UniversalItemsDataAPI(items = listOf(UniversalItemAPI(entityType = "hologram"), UniversalItemAPI(id = "s", entityType = "series"), UniversalItemAPI(id = "m", entityType = "movie")))
            )
        )
        // Positions 2 and 3 are each item's place in the input counted from 1, so the dropped
        // first item still takes position 1.
        assertEquals(listOf(EntityType.SERIES to 2, EntityType.MOVIE to 3), items.map { (it as SeriesItem).entityType to it.position })
    }
}
