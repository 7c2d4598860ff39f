/*
 * Turns endpoint URLs into domain models by fetching each with the injected API and passing the
 * response through a matching mapper inside an RxJava chain. Most methods then move the
 * subscription onto the injected I/O scheduler. Screen-based requests (screen, A/B test,
 * navigation) all go through one private helper that decorates the URL with an access level and
 * attaches the session id. Configuration and roadblock requests also carry the session id but set
 * no scheduler here. Each call builds a new chain, and no mapped result is cached between calls.
 */
package com.quadafen.playplex.domain

import com.google.gson.Gson
import com.sybenia.shared.rx.IoScheduler
import com.quadafen.playplex.data.API
import com.quadafen.playplex.data.model.AppConfigFeedAPI
import com.quadafen.playplex.data.model.ContentIdAPI
import com.quadafen.playplex.data.model.CountryCodeAPI
import com.quadafen.playplex.data.model.LiveTvListFeedAPI
import com.quadafen.playplex.data.model.ScreenFeedAPI
import com.quadafen.playplex.data.model.TemplateZoneFeedApi
import com.quadafen.playplex.domain.mapper.AppConfigurationMapper
import com.quadafen.playplex.domain.mapper.AvatarsMapper
import com.quadafen.playplex.domain.mapper.BridgeServiceMapper
import com.quadafen.playplex.domain.mapper.BrowseMapper
import com.quadafen.playplex.domain.mapper.ClipsMapper
import com.quadafen.playplex.domain.mapper.CompositeItemsMapper
import com.quadafen.playplex.domain.mapper.EpgMapper
import com.quadafen.playplex.domain.mapper.EpisodeMapper
import com.quadafen.playplex.domain.mapper.EpisodesMapper
import com.quadafen.playplex.domain.mapper.FavoriteShowsMapper
import com.quadafen.playplex.domain.mapper.LiveTvMapper
import com.quadafen.playplex.domain.mapper.NavMapper
import com.quadafen.playplex.domain.mapper.NavigationMapper
import com.quadafen.playplex.domain.mapper.PersonContextMapper
import com.quadafen.playplex.domain.mapper.PolicyMapper
import com.quadafen.playplex.domain.mapper.PredictiveSearchMapper
import com.quadafen.playplex.domain.mapper.PromoMapper
import com.quadafen.playplex.domain.mapper.RoadblockScreenMapper
import com.quadafen.playplex.domain.mapper.SearchCompliantTermsMapper
import com.quadafen.playplex.domain.mapper.SeasonMapper
import com.quadafen.playplex.domain.mapper.SurveyMapper
import com.quadafen.playplex.domain.mapper.toDomain
import com.quadafen.playplex.domain.mapper.UniversalItemsFeedMapper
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
import com.quadafen.playplex.domain.model.SessionId
import com.quadafen.playplex.domain.model.Show
import com.quadafen.playplex.domain.model.SurveyOption
import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Implements StaticEndpointRepository as a stateless adapter: the injected mappers and the Gson
 * instance are only used inside map steps. The session id is read each time a request is built,
 * and the I/O scheduler is shared by every method that calls subscribeOn.
 */
class StaticEndpointRepositoryImpl(
    val api: API,
    @IoScheduler
    private val ioScheduler: Scheduler,
    private val clipsMapper: ClipsMapper,
    private val episodesMapper: EpisodesMapper,
    private val episodeMapper: EpisodeMapper,
    private val universalItemsFeedMapper: UniversalItemsFeedMapper,
    private val personContextMapper: PersonContextMapper,
    private val compositeItemsMapper: CompositeItemsMapper,
    private val bridgeServiceMapper: BridgeServiceMapper,
    private val navigationMapper: NavigationMapper,
    private val navMapper: NavMapper,
    private val browseMapper: BrowseMapper,
    private val predictiveSearchMapper: PredictiveSearchMapper,
    private val searchCompliantTermsMapper: SearchCompliantTermsMapper,
    private val liveTvMapper: LiveTvMapper,
    private val addAccessLevelUrlDecorator: AddAccessLevelUrlDecorator,
    private val gson: Gson,
    private val sessionId: SessionId,
    private val promoMapper: PromoMapper
) : StaticEndpointRepository {
    /**
     * Maps each country-code response to its countryCode string, so the Observable emits as many
     * strings as the API emits responses.
     */
    override fun getCountry(endpoint: String): Observable<String> =
        api.getCountryCode(endpoint)
            .map(CountryCodeAPI::countryCode)
            .subscribeOn(ioScheduler)

    /**
     * The session id is read when this method is called, not when the result is subscribed to.
     * retry(2) resubscribes after up to two errors, so the request is tried at most three times
     * before the error reaches the subscriber. No subscribeOn is applied here.
     */
    override fun getConfiguration(endpoint: String): Observable<AppConfiguration> {
        return api.getConfiguration(endpoint, sessionId.getId()).retry(2)
            .map(AppConfigurationMapper::mapConfiguration)
    }

    /**
     * Keeps the raw response text next to the mapped configuration. The text is parsed once with
     * Gson, and that parsed object feeds both the configuration mapping and the A/B test mapping.
     * A parse exception thrown inside map becomes an error of the Single. No subscribeOn is
     * applied here.
     */
    override fun getConfigurationWithMetaData(endpoint: String): Single<AppConfigurationWithMetaData> {
        return api.getConfigurationRaw(endpoint, sessionId.getId()).map { rawConfig ->
            val configurationApi = gson.fromJson(rawConfig, AppConfigFeedAPI::class.java)
            // Arguments in order: mapped configuration, the unparsed response string, the A/B
            // test, and the feed's generated value.
            AppConfigurationWithMetaData(
                AppConfigurationMapper.mapConfiguration(configurationApi),
                rawConfig,
                AppConfigurationMapper.mapAbTest(configurationApi),
                configurationApi.generated
            )
        }
    }

    /**
     * singleOrError turns the screen stream into a Single. An empty stream fails with
     * NoSuchElementException, and more than one item fails with IllegalArgumentException.
     */
    override fun getScreen(endpoint: String): Single<Screen> =
        getScreenWithAccessLevel(endpoint).singleOrError()
            .map(ScreenFeedAPI::toDomain)
            .subscribeOn(ioScheduler)

    /**
     * Unlike getAbTestOfScreen, a screen without a test yields a null test here rather than
     * AbTest.NONE.
     */
    override fun getScreenWithAbTest(endpoint: String): Single<ScreenWithAbTest> =
        getScreenWithAccessLevel(endpoint).singleOrError()
            .map { screen ->
                val domainScreen = screen.toDomain()
                // Copies the four test fields one by one into the domain AbTest. The same
                // construction appears in getAbTestOfScreen.
                val domainTest = screen.test?.let { test ->
                    AbTest(test.id, test.screenName, test.testGroup, test.notificationToken)
                }
                // Pairs the screen with its optional test, so callers get both from a single
                // network request.
                ScreenWithAbTest(domainScreen, domainTest)
            }
            .subscribeOn(ioScheduler)


    /**
     * Only the screen's test is kept, and the rest of the screen is discarded. A screen without a
     * test maps to AbTest.NONE, so this Single fails only on fetch or singleOrError errors.
     */
    override fun getAbTestOfScreen(endpoint: String): Single<AbTest> =
        getScreenWithAccessLevel(endpoint).singleOrError().map { screen ->
            screen.test?.let { test ->
                AbTest(test.id, test.screenName, test.testGroup, test.notificationToken)
            } ?: AbTest.NONE
        }
            .subscribeOn(ioScheduler)


    override fun getNavigation(endpoint: String): Single<Navigation> =
        getScreenWithAccessLevel(endpoint).singleOrError()
            .map(navigationMapper::getNavigation)
            .subscribeOn(ioScheduler)

    /**
     * Reads the universal items feed, unlike getNavigation, which reads a screen.
     */
    override fun getNavigationItems(navigationSource: String): Single<NavigationItems> =
        api.getUniversalItemsFeed(navigationSource)
            .map(navigationMapper::getPropertyItems)
            .subscribeOn(ioScheduler)

    override fun getNavEntries(navigationSource: String): Single<List<NavEntry>> =
        api.getNavAPI(navigationSource)
            .map(navMapper::map)
            .subscribeOn(ioScheduler)

    override fun getPredictiveSearchItems(predictiveSearchSource: String): Single<List<String>> =
        api.getPredictiveSearchItems(predictiveSearchSource)
            .map(predictiveSearchMapper::map)
            .subscribeOn(ioScheduler)

    override fun getSearchCompliantTermsItems(endpoint: String): Single<List<String>> =
        api.getSearchCompliantTermsItems(endpoint)
            .map(searchCompliantTermsMapper::map)
            .subscribeOn(ioScheduler)

    /**
     * Same pipeline as getPrefetchContent: both map the universal items feed with
     * compositeItemsMapper.map.
     */
    override fun getCompositeItems(endpoint: String): Single<List<CoreModel>> =
        api.getUniversalItemsFeed(endpoint)
            .map(compositeItemsMapper::map)
            .subscribeOn(ioScheduler)

    override fun getUniversalItemsFeed(endpoint: String): Single<UniversalItemsFeed<CoreModel>> =
        api.getUniversalItemsFeed(endpoint)
            .map(universalItemsFeedMapper::map)
            .subscribeOn(ioScheduler)

    override fun getPersonContext(endpoint: String): Single<UniversalItemsFeed<PersonContext>> =
        api.getUniversalItemsFeed(endpoint)
            .map(personContextMapper::map)
            .subscribeOn(ioScheduler)

    /**
     * Fetches a single universal item rather than a feed and maps it with mapSingle.
     */
    override fun getSingleContent(endpoint: String): Single<CoreModel> =
        api.getUniversalItem(endpoint)
            .map(compositeItemsMapper::mapSingle)
            .subscribeOn(ioScheduler)

    /**
     * Same request as getSingleContent, but the response goes through the continue-watching
     * mapping.
     */
    override fun getSingleContinueWatchingContent(endpoint: String): Single<ContinueWatchingItem> =
        api.getUniversalItem(endpoint)
            .map(compositeItemsMapper::mapSingleContinueWatching)
            .subscribeOn(ioScheduler)

    override fun getPromotedContent(endpoint: String): Single<Promo> =
        api.getUniversalItemsFeed(endpoint)
            .map(compositeItemsMapper::mapPromotedContent)
            .subscribeOn(ioScheduler)

    override fun getPrefetchContent(endpoint: String): Single<List<CoreModel>> =
        api.getUniversalItemsFeed(endpoint)
            .map(compositeItemsMapper::map)
            .subscribeOn(ioScheduler)

    /**
     * Items that the mapper turns into LiveTVItem.NONE are filtered out. The Observable can
     * therefore complete without emitting anything when every list maps to NONE.
     */
    override fun getLiveTvItem(endpoint: String): Observable<LiveTVItem> =
        api.getLiveTvList(endpoint)
            .map(LiveTvListFeedAPI::list)
            .map(liveTvMapper::map)
            .filter { it != LiveTVItem.NONE }
            .subscribeOn(ioScheduler)

    /**
     * Observable-based, like getEpisode, getPolicy and getClips, so the API's stream semantics
     * pass through unchanged.
     */
    override fun getEpisodes(endpoint: String): Observable<Episodes> =
        api.getEpisodes(endpoint)
            .map(episodesMapper::map)
            .subscribeOn(ioScheduler)

    override fun getEpisode(endpoint: String): Observable<Episode> =
        api.getEpisode(endpoint)
            .map(episodeMapper::mapSingle)
            .subscribeOn(ioScheduler)

    /**
     * SeasonMapper is referenced as a function of the mapper type itself, not of an injected
     * instance, as are PolicyMapper, AvatarsMapper, FavoriteShowsMapper, SurveyMapper and
     * EpgMapper.
     */
    override fun getSeasons(endpoint: String): Single<List<Season>> =
        api.getUniversalItemsFeed(endpoint)
            .map(SeasonMapper::map)
            .subscribeOn(ioScheduler)

    override fun getPolicy(endpoint: String): Observable<Policy> =
        api.getPolicy(endpoint)
            .map(PolicyMapper::map)
            .subscribeOn(ioScheduler)

    override fun getBridgeService(endpoint: String): Single<BridgeService> =
        api.getBridgeService(endpoint)
            .map(bridgeServiceMapper::mapData)
            .subscribeOn(ioScheduler)

    override fun getClips(endpoint: String): Observable<Clips> =
        api.getClips(endpoint)
            .map(clipsMapper::map)
            .subscribeOn(ioScheduler)

    /**
     * The session id is captured when this method is called. No subscribeOn is applied here.
     */
    override fun getRoadblockScreen(endpoint: String): Single<RoadblockScreen> =
        api.getRoadblockScreen(endpoint, sessionId.getId()).map(RoadblockScreenMapper::map)

    override fun getAvatars(endpoint: String): Single<List<Image>> = api.getUniversalItemsFeed(endpoint)
        .map(AvatarsMapper::map)
        .subscribeOn(ioScheduler)

    override fun getFavoriteShows(endpoint: String): Single<List<Show>> = api.getUniversalItemsFeed(endpoint)
        .map(FavoriteShowsMapper::map)
        .subscribeOn(ioScheduler)

    override fun getSurvey(endpoint: String): Single<List<SurveyOption>> =
        api.getSurvey(endpoint)
            .map(SurveyMapper::map)
            .subscribeOn(ioScheduler)

    override fun getTemplateZone(endpoint: String): Single<TemplateZone> =
        api.getTemplateZoneList(endpoint)
            .map(TemplateZoneFeedApi::toDomain)
            .subscribeOn(ioScheduler)

    override fun getEpg(endpoint: String): Single<List<EpgItem>> =
        api.getEpg(endpoint)
            .map(EpgMapper::map)
            .subscribeOn(ioScheduler)

    override fun getBrowse(endpoint: String): Single<Browse> = api.getBrowse(endpoint)
        .map(browseMapper::map)
        .subscribeOn(ioScheduler)

    /**
     * Wraps the id in a ContentIdAPI request body and emits the contentId from the response, not
     * the argument passed in.
     */
    override fun addFavoriteContent(endpoint: String, contentId: String): Single<String> =
        api.addFavoriteContent(endpoint, ContentIdAPI(contentId))
            .map { it.contentId }
            .subscribeOn(ioScheduler)

    /**
     * Combines two mappers. The promo mapper gets the feed's data together with the composite
     * mapping of its editorial promo item. Both the data and that item may be null, because of the
     * safe call on data, and in either case null is handed to the mappers.
     */
    override fun getPromoListItem(endpoint: String): Single<Promo> =
        api.getUniversalItemsFeed(endpoint)
            .map { universalItemsFeed ->
                promoMapper.mapPromoFromData(
                    universalItemsFeed.data,
                    compositeItemsMapper.mapItem(universalItemsFeed.data?.editorialItemsPromo)
                )
            }
            .subscribeOn(ioScheduler)

    /**
     * Shared by getScreen, getScreenWithAbTest, getAbTestOfScreen and getNavigation. The endpoint
     * is passed through the access-level decorator before the request. The session id is read when
     * the helper runs, which is when the public method is called, not at subscription.
     */
    private fun getScreenWithAccessLevel(endPoint: String) =
        api.getScreen(
            addAccessLevelUrlDecorator.addAccessLevel(endPoint),
            sessionId.getId()
        )

}
