/*
 * Retrofit service interface that declares the app's HTTP endpoints with RxJava 2 return types. No
 * method carries a path in its annotation. Every address is passed in at call time through @Url,
 * so callers choose the path. Single methods deliver one parsed body or an error, and Observable
 * methods emit the body and then complete. Five requests also send the session id as a query
 * parameter, and four carry the DontCache marker.
 */
package com.quadafen.playplex.data;

import com.quadafen.playplex.data.model.AppConfigFeedAPI;
import com.quadafen.playplex.data.model.BridgeServiceDataAPI;
import com.quadafen.playplex.data.model.BrowseAPI;
import com.quadafen.playplex.data.model.ClipsDataAPI;
import com.quadafen.playplex.data.model.ContentIdAPI;
import com.quadafen.playplex.data.model.CountryCodeAPI;
import com.quadafen.playplex.data.model.EpgEnvelopeApi;
import com.quadafen.playplex.data.model.EpisodeEnvelopeAPI;
import com.quadafen.playplex.data.model.LiveTvListFeedAPI;
import com.quadafen.playplex.data.model.NavAPI;
import com.quadafen.playplex.data.model.OnboardingScreenAPI;
import com.quadafen.playplex.data.model.PolicyModelAPI;
import com.quadafen.playplex.data.model.PredictiveSearchAPI;
import com.quadafen.playplex.data.model.RoadblockScreenAPI;
import com.quadafen.playplex.data.model.ScreenFeedAPI;
import com.quadafen.playplex.data.model.SearchCompliantTermsApi;
import com.quadafen.playplex.data.model.SurveyEnvelopeAPI;
import com.quadafen.playplex.data.model.TemplateZoneFeedApi;
import com.quadafen.playplex.data.model.UniversalItemEnvelopeAPI;
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI;
import com.quadafen.playplex.data.network.DontCache;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface API {

    /**
     * This shared key gives the screen, roadblock, onboarding and both configuration requests the
     * same parameter name. For example, sessionId "abc" appends ?sessionId=abc to the given
     * address, and Retrofit leaves the parameter out when the value is null.
     */
    String QUERY_SESSION_ID = "sessionId";

    @GET
    Observable<ScreenFeedAPI> getScreen(@Url String relativeUrl, @Query(QUERY_SESSION_ID) String sessionId);

    @GET
    Single<BrowseAPI> getBrowse(@Url String relativeUrl);

    @GET
    Observable<EpisodeEnvelopeAPI> getEpisode(@Url String relativeUrl);

    @GET
    Observable<UniversalItemsEnvelopeAPI> getEpisodes(@Url String relativeUrl);

    @GET
    Observable<ClipsDataAPI> getClips(@Url String relativeUrl);

    /**
     * These two search calls name their parameter url instead of relativeUrl, but Retrofit handles
     * it the same way.
     */
    @GET
    Single<PredictiveSearchAPI> getPredictiveSearchItems(@Url String url);

    @GET
    Single<SearchCompliantTermsApi> getSearchCompliantTermsItems(@Url String url);

    @GET
    Single<BridgeServiceDataAPI> getBridgeService(@Url String relativeUrl);

    @GET
    Single<TemplateZoneFeedApi> getTemplateZoneList(@Url String relativeUrl);

    @DontCache
    @GET
    Single<SurveyEnvelopeAPI> getSurvey(@Url String relativeUrl);

    @GET
    Single<UniversalItemEnvelopeAPI> getUniversalItem(@Url String relativeUrl);

    @GET
    Single<UniversalItemsEnvelopeAPI> getUniversalItemsFeed(@Url String relativeUrl);

    /**
     * This is the only POST. The configured converter serializes the ContentIdAPI as the request
     * body and parses the response back into the same type.
     */
    @POST
    Single<ContentIdAPI> addFavoriteContent(@Url String relativeUrl, @Body ContentIdAPI id);

    @GET
    Single<NavAPI> getNavAPI(@Url String relativeUrl);

    @GET
    Observable<LiveTvListFeedAPI> getLiveTvList(@Url String relativeUrl);

    @GET
    Observable<PolicyModelAPI> getPolicy(@Url String relativeUrl);

    @DontCache
    @GET
    Observable<CountryCodeAPI> getCountryCode(@Url String relativeUrl);

    @GET
    Single<RoadblockScreenAPI> getRoadblockScreen(@Url String relativeUrl, @Query(QUERY_SESSION_ID) String sessionId);

    @GET
    Single<OnboardingScreenAPI> getOnboardingScreen(@Url String relativeUrl, @Query(QUERY_SESSION_ID) String sessionId);

    @GET
    Single<EpgEnvelopeApi> getEpg(@Url String relativeUrl);

    /**
     * Fetches the configuration as a raw string body.
     */
    @DontCache
    @GET
    Single<String> getConfigurationRaw(@Url String relativeUrl, @Query(QUERY_SESSION_ID) String sessionId);

    /**
     * This is the same request as getConfigurationRaw, but its body is converted into
     * AppConfigFeedAPI and it is delivered as an Observable. The raw variant leaves parsing to its
     * caller.
     */
    @DontCache
    @GET
    Observable<AppConfigFeedAPI> getConfiguration(@Url String relativeUrl, @Query(QUERY_SESSION_ID) String sessionId);
}
