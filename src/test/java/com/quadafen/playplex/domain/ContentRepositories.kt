/*
 * Builds the feed mappers once and shares the same MGID, link, credits and promo mappers between
 * the episode, clip and composite mappers. The episode and composite mappers are exposed so tests
 * can call them directly. repository() hands those same instances to StaticEndpointRepositoryImpl
 * with a trampoline scheduler, which runs work on the calling thread, and a fixed session id that
 * tests look for in request URLs. contentApi builds a Retrofit client with Gson and RxJava 2
 * adapters and adds the trailing slash that Retrofit requires of a base URL.
 */
package com.quadafen.playplex.domain

import com.google.gson.Gson
import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.config.MGIDFormatter
import com.quadafen.playplex.domain.mapper.*
import com.quadafen.playplex.domain.model.ClosingCreditsTimeMapper
import com.quadafen.playplex.domain.model.SessionId
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The content feed's mappers, wired as the app wires them, and the content repository over them. */
class ContentMappers {
    /**
     * The formatter takes its MGID kinds from the Mgids object below.
     */
    private val mgidMapper = MGIDMapper(MGIDFormatter(Mgids))
    private val links = LinksMapper()
    private val credits = ClosingCreditsTimeMapper()
    private val promoLinks = PromoResourceLinkMapper()
    private val parameters = ParametersMapper()
    private val promo = PromoMapper(promoLinks, parameters)
    val episode = EpisodeMapper(mgidMapper, links, credits, promoLinks)
    private val clip = ClipMapper(mgidMapper, ClipTypeMapper(), links, credits, promoLinks)
    val composite = CompositeItemsMapper(
        VideoMapper(), RibbonMapper(), episode, clip, GameMapper(), VideoGameMapper(),
        AnimationButtonPlaceholderMapper(), links, promo, promoLinks, parameters, credits
    )

    /**
     * The access-level decorator is given a lambda that always returns null.
     */
    fun repository(api: API) = StaticEndpointRepositoryImpl(
        api, Schedulers.trampoline(), ClipsMapper(clip), EpisodesMapper(episode), episode,
        UniversalItemsFeedMapper(composite), PersonContextMapper(), composite,
        BridgeServiceMapper(), NavigationMapper(composite), NavMapper(), BrowseMapper(),
        PredictiveSearchMapper(), SearchCompliantTermsMapper(), LiveTvMapper(), AddAccessLevelUrlDecorator { null },
        Gson(), SessionId("session-1"), promo
    )

    /**
     * Each kind's value is its own lowercase name; movieMGID is movie, for example.
     */
    private object Mgids : MGIDFormatter.PlayerMGIDs {
        override val liveMGID = "live"
        override val videoMGID = "video"
        override val episodeMGID = "episode"
        override val eventMGID = "event"
        override val showMGID = "show"
        override val movieMGID = "movie"
        override val playlistMGID = "playlist"
        override val ebookMGID = "ebook"
        override val videogameMGID = "videogame"
    }
}

/** The feed API of the content stand-in at [baseUrl]. */
fun contentApi(baseUrl: String): API = Retrofit.Builder().baseUrl("$baseUrl/").client(OkHttpClient())
    .addConverterFactory(GsonConverterFactory.create(Gson()))
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build().create(API::class.java)

/** The app's content repository, reading the feeds of the content stand-in at [baseUrl]. */
fun contentRepository(baseUrl: String) = ContentMappers().repository(contentApi(baseUrl))
