/*
 * Builds ParentGateViewModel instances for Dagger from three providers that are stored once when
 * the factory is constructed. Each get() call asks every provider for a value and passes the three
 * to the ViewModel constructor in a fixed order. The static create method builds a factory from
 * providers, and newInstance builds a ViewModel straight from ready values without going through
 * any provider.
 */
package com.ralleria.android.neutron.parentgate.internal;

import com.sybenia.shared.android.util.accessibility.AccessibilityUtils;
import com.ralleria.android.neutron.commons.audio.AudioPlayerHolder;
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentGateViewModel_Factory implements Factory<ParentGateViewModel> {
  /**
   * Supplies the first constructor argument; it is asked again on every get(), so whether each
   * ViewModel sees the same config depends on how the provider is scoped.
   */
  private final Provider<ParentGateConfig> parteGateConfigProvider;

  private final Provider<AudioPlayerHolder> audioPlayerHolderProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  public ParentGateViewModel_Factory(Provider<ParentGateConfig> parteGateConfigProvider,
      Provider<AudioPlayerHolder> audioPlayerHolderProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    this.parteGateConfigProvider = parteGateConfigProvider;
    this.audioPlayerHolderProvider = audioPlayerHolderProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
  }

  @Override
  public ParentGateViewModel get() {
    // Providers are queried in constructor-argument order: config, then audio player holder, then
    // accessibility utilities.
    return newInstance(parteGateConfigProvider.get(), audioPlayerHolderProvider.get(), accessibilityUtilsProvider.get());
  }

  public static ParentGateViewModel_Factory create(
      Provider<ParentGateConfig> parteGateConfigProvider,
      Provider<AudioPlayerHolder> audioPlayerHolderProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    return new ParentGateViewModel_Factory(parteGateConfigProvider, audioPlayerHolderProvider, accessibilityUtilsProvider);
  }

  public static ParentGateViewModel newInstance(ParentGateConfig parteGateConfig,
      AudioPlayerHolder audioPlayerHolder, AccessibilityUtils accessibilityUtils) {
    return new ParentGateViewModel(parteGateConfig, audioPlayerHolder, accessibilityUtils);
  }
}
