/*
 * Builds ParentalPinFlowControllerImpl.Factory objects for Dagger from three injected providers:
 * an event bus, a feature-flag value source and a parental-PIN status use case. The providers are
 * stored at construction. Each get() call resolves all three and hands them to newInstance, which
 * calls the Factory constructor.
 */
package com.ralleria.android.neutron.parentalpin.internal.navigation;

import com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus.GetParentalPinStatusUseCase;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentalPinFlowControllerImpl_Factory_Factory implements Factory<ParentalPinFlowControllerImpl.Factory> {
  /**
   * Providers are held instead of their values, so no dependency is looked up until get() runs.
   */
  private final Provider<ParentalPinEventBus> parentalPinEventBusProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<GetParentalPinStatusUseCase> getParentalPinStatusUseCaseProvider;

  public ParentalPinFlowControllerImpl_Factory_Factory(
      Provider<ParentalPinEventBus> parentalPinEventBusProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GetParentalPinStatusUseCase> getParentalPinStatusUseCaseProvider) {
    this.parentalPinEventBusProvider = parentalPinEventBusProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.getParentalPinStatusUseCaseProvider = getParentalPinStatusUseCaseProvider;
  }

  @Override
  public ParentalPinFlowControllerImpl.Factory get() {
    // Each call asks every provider again and returns a new Factory, so nothing is cached here.
    // The argument order must match newInstance.
    return newInstance(parentalPinEventBusProvider.get(), featureFlagValueProvider.get(), getParentalPinStatusUseCaseProvider.get());
  }

  public static ParentalPinFlowControllerImpl_Factory_Factory create(
      Provider<ParentalPinEventBus> parentalPinEventBusProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GetParentalPinStatusUseCase> getParentalPinStatusUseCaseProvider) {
    // Only wraps the providers; no lookups happen until get().
    return new ParentalPinFlowControllerImpl_Factory_Factory(parentalPinEventBusProvider, featureFlagValueProvider, getParentalPinStatusUseCaseProvider);
  }

  /**
   * A static entry point for callers that already hold resolved dependencies, which skips the
   * providers entirely.
   */
  public static ParentalPinFlowControllerImpl.Factory newInstance(
      ParentalPinEventBus parentalPinEventBus, FeatureFlagValueProvider featureFlagValueProvider,
      GetParentalPinStatusUseCase getParentalPinStatusUseCase) {
    return new ParentalPinFlowControllerImpl.Factory(parentalPinEventBus, featureFlagValueProvider, getParentalPinStatusUseCase);
  }
}
