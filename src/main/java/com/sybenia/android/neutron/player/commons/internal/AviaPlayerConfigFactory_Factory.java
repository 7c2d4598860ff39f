/*
 * Builds AviaPlayerConfigFactory for Dagger from a MuxEnvironmentConfig and a PlayerConfig: get()
 * resolves both providers, in that order, and passes them to newInstance.
 */
package com.sybenia.android.neutron.player.commons.internal;

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaPlayerConfigFactory_Factory implements Factory<AviaPlayerConfigFactory> {
  private final Provider<MuxEnvironmentConfig> muxEnvironmentConfigProvider;

  private final Provider<PlayerConfig> playerConfigProvider;

  public AviaPlayerConfigFactory_Factory(Provider<MuxEnvironmentConfig> muxEnvironmentConfigProvider,
      Provider<PlayerConfig> playerConfigProvider) {
    this.muxEnvironmentConfigProvider = muxEnvironmentConfigProvider;
    this.playerConfigProvider = playerConfigProvider;
  }

  @Override
  public AviaPlayerConfigFactory get() {
    return newInstance(muxEnvironmentConfigProvider.get(), playerConfigProvider.get());
  }

  /**
   * Stores the providers only; neither is resolved until get().
   */
  public static AviaPlayerConfigFactory_Factory create(
      Provider<MuxEnvironmentConfig> muxEnvironmentConfigProvider,
      Provider<PlayerConfig> playerConfigProvider) {
    return new AviaPlayerConfigFactory_Factory(muxEnvironmentConfigProvider, playerConfigProvider);
  }

  public static AviaPlayerConfigFactory newInstance(MuxEnvironmentConfig muxEnvironmentConfig,
      PlayerConfig playerConfig) {
    // Calls the constructor directly rather than a module method, so no null check is needed, as a
    // constructor cannot yield null. Each get() therefore creates a new AviaPlayerConfigFactory.
    return new AviaPlayerConfigFactory(muxEnvironmentConfig, playerConfig);
  }
}
