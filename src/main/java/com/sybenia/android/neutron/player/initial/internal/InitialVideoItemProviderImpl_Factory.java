/*
 * Builds InitialVideoItemProviderImpl objects for Dagger. It holds one javax.inject Provider for
 * each of the seven constructor dependencies and resolves them only when get() runs. create() and
 * the constructor just store the providers. get() pulls one value from each provider and hands the
 * seven values to newInstance(), which passes them to the constructor in the same order. Nothing
 * is cached here, so every get() call yields a new InitialVideoItemProviderImpl, and any reuse
 * depends on the caller.
 */
package com.sybenia.android.neutron.player.initial.internal;

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstClipForSeriesUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase;
import com.ralleria.android.neutron.modulesapi.player.GetFirstEpisodeForSeriesUseCase;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.VideoItemConverter;
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider;
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialVideoItemProviderImpl_Factory implements Factory<InitialVideoItemProviderImpl> {
  /**
   * Each provider field is read only inside get(). Keeping the Provider instead of its value
   * delays building that dependency until an instance is actually requested.
   */
  private final Provider<VideoItemConverter> videoItemConverterProvider;

  private final Provider<GetFirstEpisodeForSeriesUseCase> getFirstEpisodeForSeriesUseCaseProvider;

  private final Provider<GetFirstClipForSeriesUseCase> getClipForSeriesUseCaseProvider;

  private final Provider<PlayheadPositionUpdateUseCase> playheadPositionUpdateUseCaseProvider;

  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  private final Provider<GetSingleContentUseCase> singleContentUseCaseProvider;

  /**
   * Its get() yields the VideoArgumentProvider dependency itself, not a value taken from it.
   */
  private final Provider<VideoArgumentProvider> videoArgumentProvider;

  public InitialVideoItemProviderImpl_Factory(
      Provider<VideoItemConverter> videoItemConverterProvider,
      Provider<GetFirstEpisodeForSeriesUseCase> getFirstEpisodeForSeriesUseCaseProvider,
      Provider<GetFirstClipForSeriesUseCase> getClipForSeriesUseCaseProvider,
      Provider<PlayheadPositionUpdateUseCase> playheadPositionUpdateUseCaseProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<GetSingleContentUseCase> singleContentUseCaseProvider,
      Provider<VideoArgumentProvider> videoArgumentProvider) {
    // Only references are kept and no provider is called here. A null provider is not rejected at
    // this point, so it fails with a NullPointerException later, when get() calls it.
    this.videoItemConverterProvider = videoItemConverterProvider;
    this.getFirstEpisodeForSeriesUseCaseProvider = getFirstEpisodeForSeriesUseCaseProvider;
    this.getClipForSeriesUseCaseProvider = getClipForSeriesUseCaseProvider;
    this.playheadPositionUpdateUseCaseProvider = playheadPositionUpdateUseCaseProvider;
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.singleContentUseCaseProvider = singleContentUseCaseProvider;
    this.videoArgumentProvider = videoArgumentProvider;
  }

  @Override
  public InitialVideoItemProviderImpl get() {
    // Arguments must stay in newInstance's parameter order. Java evaluates them left to right, so
    // if one provider throws, the providers after it are never asked.
    return newInstance(videoItemConverterProvider.get(), getFirstEpisodeForSeriesUseCaseProvider.get(), getClipForSeriesUseCaseProvider.get(), playheadPositionUpdateUseCaseProvider.get(), playerFlavorConfigProvider.get(), singleContentUseCaseProvider.get(), videoArgumentProvider.get());
  }

  public static InitialVideoItemProviderImpl_Factory create(
      Provider<VideoItemConverter> videoItemConverterProvider,
      Provider<GetFirstEpisodeForSeriesUseCase> getFirstEpisodeForSeriesUseCaseProvider,
      Provider<GetFirstClipForSeriesUseCase> getClipForSeriesUseCaseProvider,
      Provider<PlayheadPositionUpdateUseCase> playheadPositionUpdateUseCaseProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<GetSingleContentUseCase> singleContentUseCaseProvider,
      Provider<VideoArgumentProvider> videoArgumentProvider) {
    // Has the same effect as the public constructor, offered as a static entry point that takes
    // the seven providers in the same order.
    return new InitialVideoItemProviderImpl_Factory(videoItemConverterProvider, getFirstEpisodeForSeriesUseCaseProvider, getClipForSeriesUseCaseProvider, playheadPositionUpdateUseCaseProvider, playerFlavorConfigProvider, singleContentUseCaseProvider, videoArgumentProvider);
  }

  public static InitialVideoItemProviderImpl newInstance(VideoItemConverter videoItemConverter,
      GetFirstEpisodeForSeriesUseCase getFirstEpisodeForSeriesUseCase,
      GetFirstClipForSeriesUseCase getClipForSeriesUseCase,
      PlayheadPositionUpdateUseCase playheadPositionUpdateUseCase,
      PlayerFlavorConfig playerFlavorConfig, GetSingleContentUseCase singleContentUseCase,
      VideoArgumentProvider videoArgumentProvider) {
    // Lets a caller that already holds all seven dependencies build the object without any
    // providers. The values go straight into the constructor, unchanged and unchecked.
    return new InitialVideoItemProviderImpl(videoItemConverter, getFirstEpisodeForSeriesUseCase, getClipForSeriesUseCase, playheadPositionUpdateUseCase, playerFlavorConfig, singleContentUseCase, videoArgumentProvider);
  }
}
