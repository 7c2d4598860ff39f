package com.ralleria.android.neutron.moduleui

import com.google.gson.Gson
import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.AddAccessLevelUrlDecorator
import com.quadafen.playplex.domain.StaticEndpointRepositoryImpl
import com.quadafen.playplex.domain.config.MGIDFormatter
import com.quadafen.playplex.domain.mapper.*
import com.quadafen.playplex.domain.model.ClosingCreditsTimeMapper
import com.quadafen.playplex.domain.model.SessionId
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The app's content repository, reading the feeds of the content stand-in at [baseUrl]. */
fun contentRepository(baseUrl: String): StaticEndpointRepositoryImpl {
    val api = Retrofit.Builder().baseUrl("$baseUrl/").client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(API::class.java)
    val mgidMapper = MGIDMapper(MGIDFormatter(Mgids))
    val links = LinksMapper()
    val credits = ClosingCreditsTimeMapper()
    val promoLinks = PromoResourceLinkMapper()
    val parameters = ParametersMapper()
    val promo = PromoMapper(promoLinks, parameters)
    val episode = EpisodeMapper(mgidMapper, links, credits, promoLinks)
    val clip = ClipMapper(mgidMapper, ClipTypeMapper(), links, credits, promoLinks)
    val composite = CompositeItemsMapper(
        VideoMapper(), RibbonMapper(), episode, clip, GameMapper(), VideoGameMapper(),
        AnimationButtonPlaceholderMapper(), links, promo, promoLinks, parameters, credits
    )
    return StaticEndpointRepositoryImpl(
        api, Schedulers.trampoline(), ClipsMapper(clip), EpisodesMapper(episode), episode,
        UniversalItemsFeedMapper(composite), PersonContextMapper(), composite,
        BridgeServiceMapper(), NavigationMapper(composite), NavMapper(), BrowseMapper(),
        PredictiveSearchMapper(), SearchCompliantTermsMapper(), LiveTvMapper(), AddAccessLevelUrlDecorator { null },
        Gson(), SessionId("session-1"), promo
    )
}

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
