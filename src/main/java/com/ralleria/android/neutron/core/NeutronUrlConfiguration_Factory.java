/*
 * Builds NeutronUrlConfiguration objects for Dagger from eight dependencies: Android Resources,
 * dev settings, a version name source, a country code holder, flavor config, a brand override
 * source, a platform source and a set of additional parameter providers. Each dependency sits
 * behind its own provider, and create() only stores them. Each get() reads all eight and passes
 * them in order through newInstance to the constructor, so each call yields a new configuration.
 */
package com.ralleria.android.neutron.core;

import android.content.res.Resources;

import com.ralleria.android.neutron.core.NeutronUrlConfiguration.AdditionalParamProvider;
import com.ralleria.android.neutron.core.common.VersionNameProvider;
import com.ralleria.android.neutron.core.settings.NeutronDevSettings;
import com.ralleria.android.neutron.modulesapi.core.BrandOverrideProvider;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.core.PlatformProvider;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.model.CountryCode;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class NeutronUrlConfiguration_Factory implements Factory<NeutronUrlConfiguration> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<NeutronDevSettings> devSettingsProvider;

  private final Provider<VersionNameProvider> versionNameProvider;

  /**
   * Supplies the ReferenceHolder itself, so the configuration receives the holder and not a
   * country code fixed when it is built.
   */
  private final Provider<ReferenceHolder<CountryCode>> countryCodeHolderProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<BrandOverrideProvider> brandOverrideProvider;

  private final Provider<PlatformProvider> platformProvider;

  /**
   * Supplies a Set of NeutronUrlConfiguration.AdditionalParamProvider in one call; nothing here
   * rejects an empty set.
   */
  private final Provider<Set<AdditionalParamProvider>> additionalParamProvidersProvider;

  public NeutronUrlConfiguration_Factory(Provider<Resources> resourcesProvider,
      Provider<NeutronDevSettings> devSettingsProvider,
      Provider<VersionNameProvider> versionNameProvider,
      Provider<ReferenceHolder<CountryCode>> countryCodeHolderProvider,
      Provider<FlavorConfig> flavorConfigProvider,
      Provider<BrandOverrideProvider> brandOverrideProvider,
      Provider<PlatformProvider> platformProvider,
      Provider<Set<AdditionalParamProvider>> additionalParamProvidersProvider) {
    this.resourcesProvider = resourcesProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.versionNameProvider = versionNameProvider;
    this.countryCodeHolderProvider = countryCodeHolderProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.brandOverrideProvider = brandOverrideProvider;
    this.platformProvider = platformProvider;
    this.additionalParamProvidersProvider = additionalParamProvidersProvider;
  }

  @Override
  public NeutronUrlConfiguration get() {
    // Providers are read left to right in constructor order; if any get() throws, no configuration
    // is built and the providers after it are not read.
    return newInstance(resourcesProvider.get(), devSettingsProvider.get(), versionNameProvider.get(), countryCodeHolderProvider.get(), flavorConfigProvider.get(), brandOverrideProvider.get(), platformProvider.get(), additionalParamProvidersProvider.get());
  }

  /**
   * Wraps the eight providers without reading any of them.
   */
  public static NeutronUrlConfiguration_Factory create(Provider<Resources> resourcesProvider,
      Provider<NeutronDevSettings> devSettingsProvider,
      Provider<VersionNameProvider> versionNameProvider,
      Provider<ReferenceHolder<CountryCode>> countryCodeHolderProvider,
      Provider<FlavorConfig> flavorConfigProvider,
      Provider<BrandOverrideProvider> brandOverrideProvider,
      Provider<PlatformProvider> platformProvider,
      Provider<Set<AdditionalParamProvider>> additionalParamProvidersProvider) {
    return new NeutronUrlConfiguration_Factory(resourcesProvider, devSettingsProvider, versionNameProvider, countryCodeHolderProvider, flavorConfigProvider, brandOverrideProvider, platformProvider, additionalParamProvidersProvider);
  }

  /**
   * All eight parameter types differ, so passing arguments out of constructor order fails to
   * compile rather than silently swapping values.
   */
  public static NeutronUrlConfiguration newInstance(Resources resources, NeutronDevSettings devSettings,
      VersionNameProvider versionNameProvider, ReferenceHolder<CountryCode> countryCodeHolder,
      FlavorConfig flavorConfig, BrandOverrideProvider brandOverrideProvider,
      PlatformProvider platformProvider,
      Set<AdditionalParamProvider> additionalParamProviders) {
    // No argument is checked for null here; whatever the providers returned goes straight to the
    // constructor.
    return new NeutronUrlConfiguration(resources, devSettings, versionNameProvider, countryCodeHolder, flavorConfig, brandOverrideProvider, platformProvider, additionalParamProviders);
  }
}
