/*
 * Builds CastNavigatorImpl instances for Dagger from ten javax.inject.Provider objects held as
 * fields. Each get() call asks every provider for a value and passes the ten results, in
 * constructor order, to newInstance, which calls the CastNavigatorImpl constructor. create() wraps
 * the same ten providers in a new factory, while newInstance lets a caller that already holds the
 * dependencies skip the providers. The factory keeps no state beyond the providers it was given,
 * so whether each dependency is fresh or shared on a given get() depends only on how that Provider
 * behaves.
 */
package com.ralleria.android.neutron.chromecast.internal;

import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstClipForSeriesUseCase;
import com.ralleria.android.neutron.modulesapi.player.GetFirstEpisodeForSeriesUseCase;
import com.ralleria.android.neutron.modulesapi.player.VideoItemConverter;
import com.quadafen.playplex.cast.integrationapi.CastManagerProvider;
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastDisconnectHandler;
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastUpNext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastNavigatorImpl_Factory implements Factory<CastNavigatorImpl> {
  /**
   * Providers are stored unresolved and none is called until get(), so constructing the factory
   * builds no dependency at all.
   */
  private final Provider<CastManagerProvider> castManagerProvider;

  private final Provider<CastUpNext> castUpNextProvider;

  private final Provider<GetFirstEpisodeForSeriesUseCase> getFirstEpisodeForSeriesUseCaseProvider;

  /**
   * The field and its getter are named for a clip use case, and the value goes to the fourth
   * constructor slot, which newInstance calls getFirstClipForSeriesUseCase.
   */
  private final Provider<GetFirstClipForSeriesUseCase> getClipForSeriesUseCaseProvider;

  private final Provider<NeutronCastMiniControllerInflator> neutronCastMiniControllerInflatorProvider;

  private final Provider<CastMediaTokenProvider> castMediaTokenProvider;

  private final Provider<VideoItemSessionProvider> videoItemSessionProvider;

  private final Provider<CastDisconnectHandler> castDisconnectHandlerProvider;

  private final Provider<CastPlaylistSessionUpdater> castPlaylistSessionUpdaterProvider;

  private final Provider<VideoItemConverter> videoItemConverterProvider;

  /**
   * Only stores the references with no null check, so a null provider shows up as a
   * NullPointerException the first time get() dereferences it.
   */
  public CastNavigatorImpl_Factory(Provider<CastManagerProvider> castManagerProvider,
      Provider<CastUpNext> castUpNextProvider,
      Provider<GetFirstEpisodeForSeriesUseCase> getFirstEpisodeForSeriesUseCaseProvider,
      Provider<GetFirstClipForSeriesUseCase> getClipForSeriesUseCaseProvider,
      Provider<NeutronCastMiniControllerInflator> neutronCastMiniControllerInflatorProvider,
      Provider<CastMediaTokenProvider> castMediaTokenProvider,
      Provider<VideoItemSessionProvider> videoItemSessionProvider,
      Provider<CastDisconnectHandler> castDisconnectHandlerProvider,
      Provider<CastPlaylistSessionUpdater> castPlaylistSessionUpdaterProvider,
      Provider<VideoItemConverter> videoItemConverterProvider) {
    this.castManagerProvider = castManagerProvider;
    this.castUpNextProvider = castUpNextProvider;
    this.getFirstEpisodeForSeriesUseCaseProvider = getFirstEpisodeForSeriesUseCaseProvider;
    this.getClipForSeriesUseCaseProvider = getClipForSeriesUseCaseProvider;
    this.neutronCastMiniControllerInflatorProvider = neutronCastMiniControllerInflatorProvider;
    this.castMediaTokenProvider = castMediaTokenProvider;
    this.videoItemSessionProvider = videoItemSessionProvider;
    this.castDisconnectHandlerProvider = castDisconnectHandlerProvider;
    this.castPlaylistSessionUpdaterProvider = castPlaylistSessionUpdaterProvider;
    this.videoItemConverterProvider = videoItemConverterProvider;
  }

  @Override
  public CastNavigatorImpl get() {
    // Every call resolves all ten providers again, so an unscoped provider yields a new dependency
    // for each navigator. Because all ten parameter types differ, any reordering of these
    // arguments fails to compile rather than silently mixing up dependencies.
    return newInstance( castManagerProvider.get(), castUpNextProvider.get(), getFirstEpisodeForSeriesUseCaseProvider.get(), getClipForSeriesUseCaseProvider.get(), neutronCastMiniControllerInflatorProvider.get(), castMediaTokenProvider.get(), videoItemSessionProvider.get(), castDisconnectHandlerProvider.get(), castPlaylistSessionUpdaterProvider.get(), videoItemConverterProvider.get()  );
  }

  /**
   * Forwards the providers to the constructor in the same order, so create(...) and new
   * CastNavigatorImpl_Factory(...) give equivalent factories.
   */
  public static CastNavigatorImpl_Factory create(Provider<CastManagerProvider> castManagerProvider,
      Provider<CastUpNext> castUpNextProvider,
      Provider<GetFirstEpisodeForSeriesUseCase> getFirstEpisodeForSeriesUseCaseProvider,
      Provider<GetFirstClipForSeriesUseCase> getClipForSeriesUseCaseProvider,
      Provider<NeutronCastMiniControllerInflator> neutronCastMiniControllerInflatorProvider,
      Provider<CastMediaTokenProvider> castMediaTokenProvider,
      Provider<VideoItemSessionProvider> videoItemSessionProvider,
      Provider<CastDisconnectHandler> castDisconnectHandlerProvider,
      Provider<CastPlaylistSessionUpdater> castPlaylistSessionUpdaterProvider,
      Provider<VideoItemConverter> videoItemConverterProvider) {
    return new CastNavigatorImpl_Factory(castManagerProvider, castUpNextProvider, getFirstEpisodeForSeriesUseCaseProvider, getClipForSeriesUseCaseProvider, neutronCastMiniControllerInflatorProvider, castMediaTokenProvider, videoItemSessionProvider, castDisconnectHandlerProvider, castPlaylistSessionUpdaterProvider, videoItemConverterProvider);
  }

  /**
   * get() builds through this method too, so a change to how CastNavigatorImpl is constructed
   * needs updating only in this one call.
   */
  public static CastNavigatorImpl newInstance(CastManagerProvider castManager,
      CastUpNext castUpNext, GetFirstEpisodeForSeriesUseCase getFirstEpisodeForSeriesUseCase,
      GetFirstClipForSeriesUseCase getFirstClipForSeriesUseCase,
      NeutronCastMiniControllerInflator inflator, CastMediaTokenProvider castMediaTokenProvider,
      VideoItemSessionProvider videoItemSessionProvider,
      CastDisconnectHandler castDisconnectHandler,
      CastPlaylistSessionUpdater castPlaylistSessionUpdater,
      VideoItemConverter videoItemConverter) {
    return new CastNavigatorImpl(castManager, castUpNext, getFirstEpisodeForSeriesUseCase, getFirstClipForSeriesUseCase, inflator, castMediaTokenProvider, videoItemSessionProvider, castDisconnectHandler, castPlaylistSessionUpdater, videoItemConverter);
  }
}
