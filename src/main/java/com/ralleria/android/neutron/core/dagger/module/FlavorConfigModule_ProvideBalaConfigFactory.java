/*
 * Supplies a BalaConfig by fetching a FlavorConfig from its provider and handing it to
 * FlavorConfigModule.provideBalaConfig, repeating both steps on every get() call.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.bala.BalaConfig;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvideBalaConfigFactory implements Factory<BalaConfig> {
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvideBalaConfigFactory(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public BalaConfig get() {
    // Nothing is cached here, so the module method runs once per call.
    return provideBalaConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvideBalaConfigFactory create(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvideBalaConfigFactory(module, flavorConfigProvider);
  }

  /**
   * Static form usable without a factory instance; a null result from the module method becomes a
   * NullPointerException rather than being returned.
   */
  public static BalaConfig provideBalaConfig(FlavorConfigModule instance,
      FlavorConfig flavorConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideBalaConfig(flavorConfig));
  }
}
