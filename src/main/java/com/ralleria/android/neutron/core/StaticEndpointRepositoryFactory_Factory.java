/*
 * Builds StaticEndpointRepositoryFactory instances from twenty injected dependencies: an RxJava
 * Scheduler, the API object, a set of domain mappers, an auth-check repository, a Gson instance, a
 * decorator factory and a SessionId. The constructor and create() only store Provider references,
 * so nothing is resolved until get() runs. Each get() call asks every Provider for a value and
 * hands the results, in one fixed order, to newInstance(), which calls the
 * StaticEndpointRepositoryFactory constructor directly. newInstance() can also be used on its own
 * when concrete values are already at hand and no Provider is involved.
 */
package com.ralleria.android.neutron.core;

import com.google.gson.Gson;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.resumewatching.StaticEndpointRepositoryDecoratorFactory;
import com.quadafen.playplex.data.API;
import com.quadafen.playplex.domain.mapper.BridgeServiceMapper;
import com.quadafen.playplex.domain.mapper.BrowseMapper;
import com.quadafen.playplex.domain.mapper.ClipsMapper;
import com.quadafen.playplex.domain.mapper.CompositeItemsMapper;
import com.quadafen.playplex.domain.mapper.EpisodeMapper;
import com.quadafen.playplex.domain.mapper.EpisodesMapper;
import com.quadafen.playplex.domain.mapper.LiveTvMapper;
import com.quadafen.playplex.domain.mapper.NavMapper;
import com.quadafen.playplex.domain.mapper.NavigationMapper;
import com.quadafen.playplex.domain.mapper.PersonContextMapper;
import com.quadafen.playplex.domain.mapper.PredictiveSearchMapper;
import com.quadafen.playplex.domain.mapper.PromoMapper;
import com.quadafen.playplex.domain.mapper.SearchCompliantTermsMapper;
import com.quadafen.playplex.domain.mapper.UniversalItemsFeedMapper;
import com.quadafen.playplex.domain.model.SessionId;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so an instance can be used anywhere a Provider of
 * StaticEndpointRepositoryFactory is expected.
 */
public final class StaticEndpointRepositoryFactory_Factory implements Factory<StaticEndpointRepositoryFactory> {
  /**
   * Its value becomes the first constructor argument; the field order here follows the parameter
   * order shared by create(), the constructor and newInstance().
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<API> apiProvider;

  private final Provider<CompositeItemsMapper> compositeItemsMapperProvider;

  private final Provider<UniversalItemsFeedMapper> universalItemsFeedMapperProvider;

  private final Provider<PersonContextMapper> personContextMapperProvider;

  private final Provider<ClipsMapper> clipsMapperProvider;

  private final Provider<EpisodeMapper> episodeMapperProvider;

  private final Provider<EpisodesMapper> episodesMapperProvider;

  private final Provider<BridgeServiceMapper> bridgeServiceMapperProvider;

  private final Provider<NavigationMapper> navigationMapperProvider;

  private final Provider<NavMapper> navMapperProvider;

  private final Provider<BrowseMapper> browseMapperProvider;

  private final Provider<PredictiveSearchMapper> predictiveSearchMapperProvider;

  private final Provider<LiveTvMapper> liveTvMapperProvider;

  private final Provider<SearchCompliantTermsMapper> searchCompliantTermsMapperProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StaticEndpointRepositoryDecoratorFactory> staticEndpointRepositoryDecoratorFactoryProvider;

  /**
   * Queried once per get() call, so each built factory receives the SessionId this provider
   * returned at that moment, not the provider itself.
   */
  private final Provider<SessionId> sessionIdProvider;

  private final Provider<PromoMapper> promoMapperProvider;

  /**
   * Stores the providers without calling them, so construction never triggers dependency creation;
   * nothing is null-checked here, so a null provider only shows up as a NullPointerException on
   * the first get().
   */
  public StaticEndpointRepositoryFactory_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<API> apiProvider, Provider<CompositeItemsMapper> compositeItemsMapperProvider,
      Provider<UniversalItemsFeedMapper> universalItemsFeedMapperProvider,
      Provider<PersonContextMapper> personContextMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider, Provider<EpisodeMapper> episodeMapperProvider,
      Provider<EpisodesMapper> episodesMapperProvider,
      Provider<BridgeServiceMapper> bridgeServiceMapperProvider,
      Provider<NavigationMapper> navigationMapperProvider, Provider<NavMapper> navMapperProvider,
      Provider<BrowseMapper> browseMapperProvider,
      Provider<PredictiveSearchMapper> predictiveSearchMapperProvider,
      Provider<LiveTvMapper> liveTvMapperProvider,
      Provider<SearchCompliantTermsMapper> searchCompliantTermsMapperProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<StaticEndpointRepositoryDecoratorFactory> staticEndpointRepositoryDecoratorFactoryProvider,
      Provider<SessionId> sessionIdProvider, Provider<PromoMapper> promoMapperProvider) {
    // Each provider is kept for reuse and asked again on every later get() call.
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.apiProvider = apiProvider;
    this.compositeItemsMapperProvider = compositeItemsMapperProvider;
    this.universalItemsFeedMapperProvider = universalItemsFeedMapperProvider;
    this.personContextMapperProvider = personContextMapperProvider;
    this.clipsMapperProvider = clipsMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.episodesMapperProvider = episodesMapperProvider;
    this.bridgeServiceMapperProvider = bridgeServiceMapperProvider;
    this.navigationMapperProvider = navigationMapperProvider;
    this.navMapperProvider = navMapperProvider;
    this.browseMapperProvider = browseMapperProvider;
    this.predictiveSearchMapperProvider = predictiveSearchMapperProvider;
    this.liveTvMapperProvider = liveTvMapperProvider;
    this.searchCompliantTermsMapperProvider = searchCompliantTermsMapperProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.staticEndpointRepositoryDecoratorFactoryProvider = staticEndpointRepositoryDecoratorFactoryProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.promoMapperProvider = promoMapperProvider;
  }

  /**
   * Produces a fresh StaticEndpointRepositoryFactory per call; this class caches nothing, so
   * whether the dependencies are shared depends on how each Provider is scoped.
   */
  @Override
  public StaticEndpointRepositoryFactory get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order from
    // ioSchedulerProvider to promoMapperProvider; if one throws, the later ones are never called
    // and no instance is built.
    return newInstance(ioSchedulerProvider.get(), apiProvider.get(), compositeItemsMapperProvider.get(), universalItemsFeedMapperProvider.get(), personContextMapperProvider.get(), clipsMapperProvider.get(), episodeMapperProvider.get(), episodesMapperProvider.get(), bridgeServiceMapperProvider.get(), navigationMapperProvider.get(), navMapperProvider.get(), browseMapperProvider.get(), predictiveSearchMapperProvider.get(), liveTvMapperProvider.get(), searchCompliantTermsMapperProvider.get(), authCheckInfoRepositoryProvider.get(), gsonProvider.get(), staticEndpointRepositoryDecoratorFactoryProvider.get(), sessionIdProvider.get(), promoMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same twenty providers in the same
   * order.
   */
  public static StaticEndpointRepositoryFactory_Factory create(
      Provider<Scheduler> ioSchedulerProvider, Provider<API> apiProvider,
      Provider<CompositeItemsMapper> compositeItemsMapperProvider,
      Provider<UniversalItemsFeedMapper> universalItemsFeedMapperProvider,
      Provider<PersonContextMapper> personContextMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider, Provider<EpisodeMapper> episodeMapperProvider,
      Provider<EpisodesMapper> episodesMapperProvider,
      Provider<BridgeServiceMapper> bridgeServiceMapperProvider,
      Provider<NavigationMapper> navigationMapperProvider, Provider<NavMapper> navMapperProvider,
      Provider<BrowseMapper> browseMapperProvider,
      Provider<PredictiveSearchMapper> predictiveSearchMapperProvider,
      Provider<LiveTvMapper> liveTvMapperProvider,
      Provider<SearchCompliantTermsMapper> searchCompliantTermsMapperProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<StaticEndpointRepositoryDecoratorFactory> staticEndpointRepositoryDecoratorFactoryProvider,
      Provider<SessionId> sessionIdProvider, Provider<PromoMapper> promoMapperProvider) {
    return new StaticEndpointRepositoryFactory_Factory(ioSchedulerProvider, apiProvider, compositeItemsMapperProvider, universalItemsFeedMapperProvider, personContextMapperProvider, clipsMapperProvider, episodeMapperProvider, episodesMapperProvider, bridgeServiceMapperProvider, navigationMapperProvider, navMapperProvider, browseMapperProvider, predictiveSearchMapperProvider, liveTvMapperProvider, searchCompliantTermsMapperProvider, authCheckInfoRepositoryProvider, gsonProvider, staticEndpointRepositoryDecoratorFactoryProvider, sessionIdProvider, promoMapperProvider);
  }

  /**
   * Builds the repository factory from already resolved values, with no Provider and no caching;
   * get() also goes through here, so both paths construct it the same way.
   */
  public static StaticEndpointRepositoryFactory newInstance(Scheduler ioScheduler, API api,
      CompositeItemsMapper compositeItemsMapper,
      UniversalItemsFeedMapper universalItemsFeedMapper, PersonContextMapper personContextMapper,
      ClipsMapper clipsMapper, EpisodeMapper episodeMapper, EpisodesMapper episodesMapper,
      BridgeServiceMapper bridgeServiceMapper, NavigationMapper navigationMapper,
      NavMapper navMapper, BrowseMapper browseMapper, PredictiveSearchMapper predictiveSearchMapper,
      LiveTvMapper liveTvMapper, SearchCompliantTermsMapper searchCompliantTermsMapper,
      AuthCheckInfoRepository authCheckInfoRepository, Gson gson,
      StaticEndpointRepositoryDecoratorFactory staticEndpointRepositoryDecoratorFactory,
      SessionId sessionId, PromoMapper promoMapper) {
    // Arguments are passed in the order the constructor declares them; because all twenty
    // parameter types differ, a mismatched order fails to compile instead of silently swapping
    // values.
    return new StaticEndpointRepositoryFactory(ioScheduler, api, compositeItemsMapper, universalItemsFeedMapper, personContextMapper, clipsMapper, episodeMapper, episodesMapper, bridgeServiceMapper, navigationMapper, navMapper, browseMapper, predictiveSearchMapper, liveTvMapper, searchCompliantTermsMapper, authCheckInfoRepository, gson, staticEndpointRepositoryDecoratorFactory, sessionId, promoMapper);
  }
}
