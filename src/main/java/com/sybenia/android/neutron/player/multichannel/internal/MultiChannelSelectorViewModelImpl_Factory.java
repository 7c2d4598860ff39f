/*
 * Builds MultiChannelSelectorViewModelImpl objects for Dagger. It holds one javax.inject Provider
 * per constructor argument, and on each get() it asks every provider for a value and passes the
 * nine results to the view model's constructor. The constructor or the static create() stores the
 * providers once, after which get() may be called any number of times. Each call returns a
 * distinct view model, while whether the dependencies are shared between those view models depends
 * on the providers. newInstance() is the same construction step without providers, for callers
 * that already hold concrete values.
 */
package com.sybenia.android.neutron.player.multichannel.internal;

import com.sybenia.shared.android.device.DisplayInfo;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorReporter;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiChannelSelectorViewModelImpl_Factory implements Factory<MultiChannelSelectorViewModelImpl> {
  /**
   * Supplies the configuration wrapped in a ReferenceHolder, so the view model receives the holder
   * itself rather than an AppConfiguration unwrapped here.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider;

  private final Provider<DisplayInfo> displayInfoProvider;

  private final Provider<GetMultiChannelPromoUseCase> getMultiChannelPromoUseCaseProvider;

  private final Provider<MediaControlsClientController> controlsClientControllerProvider;

  private final Provider<MultichannelSelectorReporter> reporterProvider;

  private final Provider<MultichannelSelectorTrayState> multichannelSelectorTrayStateProvider;

  private final Provider<PlayerContent> playerContentProvider;

  private final Provider<MultiChannelTrayOpenUseCase> multiChannelTrayOpenUseCaseProvider;

  private final Provider<MultichannelAdapterItemFactory> multichannelAdapterItemFactoryProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get(). A null provider is
   * only noticed when get() dereferences it and throws NullPointerException.
   */
  public MultiChannelSelectorViewModelImpl_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<DisplayInfo> displayInfoProvider,
      Provider<GetMultiChannelPromoUseCase> getMultiChannelPromoUseCaseProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<MultichannelSelectorReporter> reporterProvider,
      Provider<MultichannelSelectorTrayState> multichannelSelectorTrayStateProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<MultiChannelTrayOpenUseCase> multiChannelTrayOpenUseCaseProvider,
      Provider<MultichannelAdapterItemFactory> multichannelAdapterItemFactoryProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.displayInfoProvider = displayInfoProvider;
    this.getMultiChannelPromoUseCaseProvider = getMultiChannelPromoUseCaseProvider;
    this.controlsClientControllerProvider = controlsClientControllerProvider;
    this.reporterProvider = reporterProvider;
    this.multichannelSelectorTrayStateProvider = multichannelSelectorTrayStateProvider;
    this.playerContentProvider = playerContentProvider;
    this.multiChannelTrayOpenUseCaseProvider = multiChannelTrayOpenUseCaseProvider;
    this.multichannelAdapterItemFactoryProvider = multichannelAdapterItemFactoryProvider;
  }

  @Override
  public MultiChannelSelectorViewModelImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If one throws, the later ones are never called and no view model is created.
    return newInstance(appConfigurationProvider.get(), displayInfoProvider.get(), getMultiChannelPromoUseCaseProvider.get(), controlsClientControllerProvider.get(), reporterProvider.get(), multichannelSelectorTrayStateProvider.get(), playerContentProvider.get(), multiChannelTrayOpenUseCaseProvider.get(), multichannelAdapterItemFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting binding code obtain a factory
   * without naming the constructor.
   */
  public static MultiChannelSelectorViewModelImpl_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<DisplayInfo> displayInfoProvider,
      Provider<GetMultiChannelPromoUseCase> getMultiChannelPromoUseCaseProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<MultichannelSelectorReporter> reporterProvider,
      Provider<MultichannelSelectorTrayState> multichannelSelectorTrayStateProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<MultiChannelTrayOpenUseCase> multiChannelTrayOpenUseCaseProvider,
      Provider<MultichannelAdapterItemFactory> multichannelAdapterItemFactoryProvider) {
    return new MultiChannelSelectorViewModelImpl_Factory(appConfigurationProvider, displayInfoProvider, getMultiChannelPromoUseCaseProvider, controlsClientControllerProvider, reporterProvider, multichannelSelectorTrayStateProvider, playerContentProvider, multiChannelTrayOpenUseCaseProvider, multichannelAdapterItemFactoryProvider);
  }

  /**
   * Creates a new view model on every call from values already resolved. Nothing is cached here,
   * so two calls never return the same instance.
   */
  public static MultiChannelSelectorViewModelImpl newInstance(
      ReferenceHolder<AppConfiguration> appConfiguration, DisplayInfo displayInfo,
      GetMultiChannelPromoUseCase getMultiChannelPromoUseCase,
      MediaControlsClientController controlsClientController,
      MultichannelSelectorReporter reporter,
      MultichannelSelectorTrayState multichannelSelectorTrayState, PlayerContent playerContent,
      MultiChannelTrayOpenUseCase multiChannelTrayOpenUseCase,
      MultichannelAdapterItemFactory multichannelAdapterItemFactory) {
    return new MultiChannelSelectorViewModelImpl(appConfiguration, displayInfo, getMultiChannelPromoUseCase, controlsClientController, reporter, multichannelSelectorTrayState, playerContent, multiChannelTrayOpenUseCase, multichannelAdapterItemFactory);
  }
}
