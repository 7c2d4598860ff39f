/*
 * Declares the repository's feed calls: each takes the address to fetch, or a navigation or search
 * source, and gives domain models through RxJava. Single calls give one value or an error;
 * Observable calls are streams, and RepositoryImpl takes only the first configuration that
 * getConfiguration emits.
 */
package com.quadafen.playplex.domain

import com.quadafen.playplex.domain.model.AbTest
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.AppConfigurationWithMetaData
import com.quadafen.playplex.domain.model.BridgeService
import com.quadafen.playplex.domain.model.Browse
import com.quadafen.playplex.domain.model.Clips
import com.quadafen.playplex.domain.model.ContinueWatchingItem
import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Episodes
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.NavEntry
import com.quadafen.playplex.domain.model.Navigation
import com.quadafen.playplex.domain.model.NavigationItems
import com.quadafen.playplex.domain.model.PersonContext
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.RoadblockScreen
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.ScreenWithAbTest
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.Show
import com.quadafen.playplex.domain.model.SurveyOption
import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Observable
import io.reactivex.Single

/** The content feeds, each fetched from the address given and mapped to domain models. */
interface StaticEndpointRepository {
    fun getCountry(endpoint: String): Observable<String>
    /**
     * RepositoryImpl calls this with ConfigurationUrlProvider's address and keeps the first value,
     * so later emissions never reach getCachedConfiguration.
     */
    fun getConfiguration(endpoint: String): Observable<AppConfiguration>
    /**
     * Gives a single value holding the configuration with its metadata; RepositoryImpl only
     * delegates it, without keeping it.
     */
    fun getConfigurationWithMetaData(endpoint: String): Single<AppConfigurationWithMetaData>
    fun getScreen(endpoint: String): Single<Screen>
    /**
     * getScreenWithAbTest joins the screen and its A/B test in one result, while getAbTestOfScreen
     * gives only the test.
     */
    fun getScreenWithAbTest(endpoint: String): Single<ScreenWithAbTest>
    fun getAbTestOfScreen(endpoint: String): Single<AbTest>
    fun getNavigation(endpoint: String): Single<Navigation>
    /**
     * These two take a navigation source rather than an address; getNavEntries gives a plain list
     * of entries.
     */
    fun getNavigationItems(navigationSource: String): Single<NavigationItems>
    fun getNavEntries(navigationSource: String): Single<List<NavEntry>>
    fun getPredictiveSearchItems(predictiveSearchSource: String): Single<List<String>>
    fun getSearchCompliantTermsItems(endpoint: String): Single<List<String>>
    /**
     * getCompositeItems gives a bare CoreModel list; getUniversalItemsFeed wraps such items in
     * UniversalItemsFeed, and getPersonContext uses that wrapper for PersonContext items.
     */
    fun getCompositeItems(endpoint: String): Single<List<CoreModel>>
    fun getUniversalItemsFeed(endpoint: String): Single<UniversalItemsFeed<CoreModel>>
    fun getPersonContext(endpoint: String): Single<UniversalItemsFeed<PersonContext>>
    fun getSingleContent(endpoint: String): Single<CoreModel>
    fun getSingleContinueWatchingContent(endpoint: String): Single<ContinueWatchingItem>
    fun getPromotedContent(endpoint: String): Single<Promo>
    fun getPrefetchContent(endpoint: String): Single<List<CoreModel>>
    /**
     * Live TV, episodes, a single episode, the policy and clips come back as Observable streams,
     * unlike the Single calls around them.
     */
    fun getLiveTvItem(endpoint: String): Observable<LiveTVItem>
    fun getEpisodes(endpoint: String): Observable<Episodes>
    fun getEpisode(endpoint: String): Observable<Episode>
    fun getSeasons(endpoint: String): Single<List<Season>>
    fun getPolicy(endpoint: String): Observable<Policy>
    fun getBridgeService(endpoint: String): Single<BridgeService>
    fun getClips(endpoint: String): Observable<Clips>
    fun getRoadblockScreen(endpoint: String): Single<RoadblockScreen>
    fun getAvatars(endpoint: String): Single<List<Image>>
    fun getFavoriteShows(endpoint: String): Single<List<Show>>
    fun getSurvey(endpoint: String): Single<List<SurveyOption>>
    fun getTemplateZone(endpoint: String): Single<TemplateZone>
    fun getEpg(endpoint: String): Single<List<EpgItem>>
    fun getBrowse(endpoint: String): Single<Browse>
    /**
     * The only call with a second argument: the content id, given beside the address; it answers
     * with a string.
     */
    fun addFavoriteContent(endpoint: String, contentId: String): Single<String>
    fun getPromoListItem(endpoint: String): Single<Promo>
}
