/*
 * Builds PlayerContextWrapper objects for Dagger from nine injected Providers, one per constructor
 * argument. The constructor only stores the Providers; nothing is resolved until get() runs, which
 * asks every Provider for a value and hands the nine results to newInstance, which calls the
 * PlayerContextWrapper constructor. Nothing is cached here, so each get() makes a new wrapper,
 * while whether its dependencies are shared depends on how each Provider is bound.
 */
package com.quadafen.android.neutron.player.commons;

import com.sybenia.android.neutron.player.commons.api.thread.PlayerThread;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade;
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig;
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder;
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginBinderBase;
import com.quadafen.android.player.context.VMNPlayerContext;
import com.quadafen.playplex.domain.model.GeoCountryCode;
import com.quadafen.playplex.settings.dev.DevSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerContextWrapper_Factory implements Factory<PlayerContextWrapper> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are resolved at each get()
   * and not when the factory is built.
   */
  private final Provider<PlayerConfig> configProvider;

  private final Provider<PlayerThread> threadProvider;

  /**
   * The country code arrives as a ReferenceHolder, so the wrapper receives the holder itself
   * rather than a code read out at construction time.
   */
  private final Provider<ReferenceHolder<GeoCountryCode>> countryHolderProvider;

  private final Provider<ActiveAbTestFacade> abTestHolderProvider;

  private final Provider<PlayerPluginActivityBinder> pluginBinderProvider;

  private final Provider<DevSettings> devSettingsProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<VMNPlayerContext> playerContextProvider;

  private final Provider<PlayerPluginBinderBase> playerPluginBinderProvider;

  public PlayerContextWrapper_Factory(Provider<PlayerConfig> configProvider,
      Provider<PlayerThread> threadProvider,
      Provider<ReferenceHolder<GeoCountryCode>> countryHolderProvider,
      Provider<ActiveAbTestFacade> abTestHolderProvider,
      Provider<PlayerPluginActivityBinder> pluginBinderProvider,
      Provider<DevSettings> devSettingsProvider, Provider<FlavorConfig> flavorConfigProvider,
      Provider<VMNPlayerContext> playerContextProvider,
      Provider<PlayerPluginBinderBase> playerPluginBinderProvider) {
    this.configProvider = configProvider;
    this.threadProvider = threadProvider;
    this.countryHolderProvider = countryHolderProvider;
    this.abTestHolderProvider = abTestHolderProvider;
    this.pluginBinderProvider = pluginBinderProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.playerContextProvider = playerContextProvider;
    this.playerPluginBinderProvider = playerPluginBinderProvider;
  }

  @Override
  public PlayerContextWrapper get() {
    // Java evaluates arguments left to right, so the Providers are queried in constructor order,
    // config first and playerPluginBinder last; a Provider that throws stops the build before
    // later ones are asked.
    return newInstance(configProvider.get(), threadProvider.get(), countryHolderProvider.get(), abTestHolderProvider.get(), pluginBinderProvider.get(), devSettingsProvider.get(), flavorConfigProvider.get(), playerContextProvider.get(), playerPluginBinderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the Providers are stored unchanged, with no
   * null checks.
   */
  public static PlayerContextWrapper_Factory create(Provider<PlayerConfig> configProvider,
      Provider<PlayerThread> threadProvider,
      Provider<ReferenceHolder<GeoCountryCode>> countryHolderProvider,
      Provider<ActiveAbTestFacade> abTestHolderProvider,
      Provider<PlayerPluginActivityBinder> pluginBinderProvider,
      Provider<DevSettings> devSettingsProvider, Provider<FlavorConfig> flavorConfigProvider,
      Provider<VMNPlayerContext> playerContextProvider,
      Provider<PlayerPluginBinderBase> playerPluginBinderProvider) {
    return new PlayerContextWrapper_Factory(configProvider, threadProvider, countryHolderProvider, abTestHolderProvider, pluginBinderProvider, devSettingsProvider, flavorConfigProvider, playerContextProvider, playerPluginBinderProvider);
  }

  /**
   * Lets callers build a wrapper from values they already hold, without Providers; get() uses it
   * after resolving each Provider.
   */
  public static PlayerContextWrapper newInstance(PlayerConfig config, PlayerThread thread,
      ReferenceHolder<GeoCountryCode> countryHolder, ActiveAbTestFacade abTestHolder,
      PlayerPluginActivityBinder pluginBinder, DevSettings devSettings,
      FlavorConfig flavorConfig, VMNPlayerContext playerContext,
      PlayerPluginBinderBase playerPluginBinder) {
    return new PlayerContextWrapper(config, thread, countryHolder, abTestHolder, pluginBinder, devSettings, flavorConfig, playerContext, playerPluginBinder);
  }
}
