/*
 * Builds MobilePlayerViewModel instances for Dagger by holding one javax.inject Provider per
 * constructor dependency and resolving all of them whenever an instance is requested. The
 * constructor or the static create method only stores the providers and resolves nothing. Each get
 * call then asks every provider for its value, in a fixed order, and passes the results
 * positionally through newInstance to the view model constructor. newInstance can also be called
 * directly with ready-made dependencies, skipping the providers. No state is shared between calls
 * apart from the stored providers.
 */
package com.ralleria.android.neutron.player;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.player.internal.session.GetStoredSessionUseCase;
import com.sybenia.android.neutron.player.internal.session.LocalPlayheadSaver;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.channel.ChannelCompatibilityProvider;
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController;
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus;
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase;
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility;
import com.ralleria.android.neutron.modulesapi.player.content.MobilePlayerContent;
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher;
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController;
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition;
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter;
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;
import com.ralleria.android.neutron.player.mediator.Player;
import com.ralleria.android.neutron.player.mediator.accessibility.PlayerAccessibilityIdProvider;
import com.ralleria.android.neutron.player.paywall.PaywallResolver;
import com.quadafen.android.neutron.player.commons.reporting.CurrentTrackSelectionHolder;
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, this is also a javax.inject Provider, so other factories or components can
 * hold it and call get to obtain a view model.
 */
public final class MobilePlayerViewModel_Factory implements Factory<MobilePlayerViewModel> {
  /**
   * Every field is final and set once in the constructor. The declaration order matches the
   * parameter order of the constructor, create and newInstance, so adding a dependency means
   * adding it at the same position in all four places and in the get call.
   */
  private final Provider<Player> playerProvider;

  private final Provider<NeutronConnectivityManager> connectivityManagerProvider;

  private final Provider<PaywallResolver> paywallResolverProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<NeutronCastEventsBus> neutronCastEventBusProvider;

  private final Provider<VideoReporter> reporterProvider;

  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  private final Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider;

  private final Provider<MediaControlsClientController> controlsClientControllerProvider;

  private final Provider<VideoEdenRelatedReporter> videoEdenRelatedReporterProvider;

  private final Provider<ChannelsController> channelsControllerProvider;

  private final Provider<ChannelCompatibilityProvider> channelCompatibilityProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VideoPlayheadPosition> videoPlayheadPositionProvider;

  private final Provider<EndActionManager> endActionManagerProvider;

  private final Provider<EpgVisibilityPublisher> epgVisibilityPublisherProvider;

  private final Provider<MobilePlayerContent> mobilePlayerContentProvider;

  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  private final Provider<PlayerAccessibilityIdProvider> playerAccessibilityIdProvider;

  private final Provider<CurrentTrackSelectionHolder> currentTrackSelectionHolderProvider;

  private final Provider<AdvertIdUseCase> advertIdUseCaseProvider;

  private final Provider<GetStoredSessionUseCase> getStoredSessionUseCaseProvider;

  private final Provider<LocalPlayheadSaver> localPlayheadSaverProvider;

  /**
   * Only stores the providers; none of them is asked for a value here, so building the factory
   * does not build any dependency. Null checks are left to whoever supplies the providers.
   */
  public MobilePlayerViewModel_Factory(Provider<Player> playerProvider,
      Provider<NeutronConnectivityManager> connectivityManagerProvider,
      Provider<PaywallResolver> paywallResolverProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<NeutronCastEventsBus> neutronCastEventBusProvider,
      Provider<VideoReporter> reporterProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<VideoEdenRelatedReporter> videoEdenRelatedReporterProvider,
      Provider<ChannelsController> channelsControllerProvider,
      Provider<ChannelCompatibilityProvider> channelCompatibilityProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<EndActionManager> endActionManagerProvider,
      Provider<EpgVisibilityPublisher> epgVisibilityPublisherProvider,
      Provider<MobilePlayerContent> mobilePlayerContentProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<PlayerAccessibilityIdProvider> playerAccessibilityIdProvider,
      Provider<CurrentTrackSelectionHolder> currentTrackSelectionHolderProvider,
      Provider<AdvertIdUseCase> advertIdUseCaseProvider,
      Provider<GetStoredSessionUseCase> getStoredSessionUseCaseProvider,
      Provider<LocalPlayheadSaver> localPlayheadSaverProvider) {
    // Assignments are one to one by name. Because every provider has a distinct type parameter,
    // swapping two arguments in a caller fails to compile rather than silently mixing
    // dependencies.
    this.playerProvider = playerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.paywallResolverProvider = paywallResolverProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.neutronCastEventBusProvider = neutronCastEventBusProvider;
    this.reporterProvider = reporterProvider;
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.closingCreditsVisibilityProvider = closingCreditsVisibilityProvider;
    this.controlsClientControllerProvider = controlsClientControllerProvider;
    this.videoEdenRelatedReporterProvider = videoEdenRelatedReporterProvider;
    this.channelsControllerProvider = channelsControllerProvider;
    this.channelCompatibilityProvider = channelCompatibilityProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.videoPlayheadPositionProvider = videoPlayheadPositionProvider;
    this.endActionManagerProvider = endActionManagerProvider;
    this.epgVisibilityPublisherProvider = epgVisibilityPublisherProvider;
    this.mobilePlayerContentProvider = mobilePlayerContentProvider;
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
    this.playerAccessibilityIdProvider = playerAccessibilityIdProvider;
    this.currentTrackSelectionHolderProvider = currentTrackSelectionHolderProvider;
    this.advertIdUseCaseProvider = advertIdUseCaseProvider;
    this.getStoredSessionUseCaseProvider = getStoredSessionUseCaseProvider;
    this.localPlayheadSaverProvider = localPlayheadSaverProvider;
  }

  /**
   * Calls newInstance, whose new expression produces a fresh MobilePlayerViewModel on every call.
   * Whether the dependencies are also fresh depends only on what each stored provider returns, for
   * example a shared singleton or a new object per request.
   */
  @Override
  public MobilePlayerViewModel get() {
    // Providers are resolved left to right in argument order, from playerProvider to
    // localPlayheadSaverProvider. If any provider throws, the providers after it are not called
    // and no view model is built. The call order matters only if some providers have side effects
    // that depend on each other.
    return newInstance(playerProvider.get(), connectivityManagerProvider.get(), paywallResolverProvider.get(), authCheckInfoRepositoryProvider.get(), neutronCastEventBusProvider.get(), reporterProvider.get(), playerFlavorConfigProvider.get(), closingCreditsVisibilityProvider.get(), controlsClientControllerProvider.get(), videoEdenRelatedReporterProvider.get(), channelsControllerProvider.get(), channelCompatibilityProvider.get(), savedStateHandleProvider.get(), videoPlayheadPositionProvider.get(), endActionManagerProvider.get(), epgVisibilityPublisherProvider.get(), mobilePlayerContentProvider.get(), videoPlayerEventBusProvider.get(), playerAccessibilityIdProvider.get(), currentTrackSelectionHolderProvider.get(), advertIdUseCaseProvider.get(), getStoredSessionUseCaseProvider.get(), localPlayheadSaverProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it passes the same providers in the
   * same order and adds no checks or caching, so two calls return two separate factories.
   */
  public static MobilePlayerViewModel_Factory create(Provider<Player> playerProvider,
      Provider<NeutronConnectivityManager> connectivityManagerProvider,
      Provider<PaywallResolver> paywallResolverProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<NeutronCastEventsBus> neutronCastEventBusProvider,
      Provider<VideoReporter> reporterProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<VideoEdenRelatedReporter> videoEdenRelatedReporterProvider,
      Provider<ChannelsController> channelsControllerProvider,
      Provider<ChannelCompatibilityProvider> channelCompatibilityProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<EndActionManager> endActionManagerProvider,
      Provider<EpgVisibilityPublisher> epgVisibilityPublisherProvider,
      Provider<MobilePlayerContent> mobilePlayerContentProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<PlayerAccessibilityIdProvider> playerAccessibilityIdProvider,
      Provider<CurrentTrackSelectionHolder> currentTrackSelectionHolderProvider,
      Provider<AdvertIdUseCase> advertIdUseCaseProvider,
      Provider<GetStoredSessionUseCase> getStoredSessionUseCaseProvider,
      Provider<LocalPlayheadSaver> localPlayheadSaverProvider) {
    // Argument order here must mirror the constructor signature exactly; as with the assignments,
    // a type mismatch would surface at compile time.
    return new MobilePlayerViewModel_Factory(playerProvider, connectivityManagerProvider, paywallResolverProvider, authCheckInfoRepositoryProvider, neutronCastEventBusProvider, reporterProvider, playerFlavorConfigProvider, closingCreditsVisibilityProvider, controlsClientControllerProvider, videoEdenRelatedReporterProvider, channelsControllerProvider, channelCompatibilityProvider, savedStateHandleProvider, videoPlayheadPositionProvider, endActionManagerProvider, epgVisibilityPublisherProvider, mobilePlayerContentProvider, videoPlayerEventBusProvider, playerAccessibilityIdProvider, currentTrackSelectionHolderProvider, advertIdUseCaseProvider, getStoredSessionUseCaseProvider, localPlayheadSaverProvider);
  }

  /**
   * Lets callers build the view model from already resolved values without going through
   * providers. get delegates here, so this method is the single place where constructor arguments
   * are wired.
   */
  public static MobilePlayerViewModel newInstance(Player player,
      NeutronConnectivityManager connectivityManager, PaywallResolver paywallResolver,
      AuthCheckInfoRepository authCheckInfoRepository, NeutronCastEventsBus neutronCastEventBus,
      VideoReporter reporter, PlayerFlavorConfig playerFlavorConfig,
      ClosingCreditsVisibility closingCreditsVisibility,
      MediaControlsClientController controlsClientController,
      VideoEdenRelatedReporter videoEdenRelatedReporter, ChannelsController channelsController,
      ChannelCompatibilityProvider channelCompatibilityProvider, SavedStateHandle savedStateHandle,
      VideoPlayheadPosition videoPlayheadPosition, EndActionManager endActionManager,
      EpgVisibilityPublisher epgVisibilityPublisher, MobilePlayerContent mobilePlayerContent,
      VideoPlayerEventBus videoPlayerEventBus,
      PlayerAccessibilityIdProvider playerAccessibilityIdProvider,
      CurrentTrackSelectionHolder currentTrackSelectionHolder, AdvertIdUseCase advertIdUseCase,
      GetStoredSessionUseCase getStoredSessionUseCase, LocalPlayheadSaver localPlayheadSaver) {
    // The arguments are forwarded unchanged and in declaration order; any validation or use of
    // these dependencies happens inside the MobilePlayerViewModel constructor, not in this
    // factory.
    return new MobilePlayerViewModel(player, connectivityManager, paywallResolver, authCheckInfoRepository, neutronCastEventBus, reporter, playerFlavorConfig, closingCreditsVisibility, controlsClientController, videoEdenRelatedReporter, channelsController, channelCompatibilityProvider, savedStateHandle, videoPlayheadPosition, endActionManager, epgVisibilityPublisher, mobilePlayerContent, videoPlayerEventBus, playerAccessibilityIdProvider, currentTrackSelectionHolder, advertIdUseCase, getStoredSessionUseCase, localPlayheadSaver);
  }
}
