/*
 * Builds NeutronTrackersImpl objects from three providers: one for the BentoInitializer, one for
 * the ThirdPartySdkInitializer and one for the GDPRTrackerState. get asks each provider once per
 * call and hands the three values to newInstance, which calls the constructor. create is a static
 * equivalent of the constructor.
 */
package com.ralleria.android.neutron.reporting.management.internal;

import com.quadafen.android.cmp.GDPRTrackerState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeutronTrackersImpl_Factory implements Factory<NeutronTrackersImpl> {
  private final Provider<BentoInitializer> bentoInitializerProvider;

  private final Provider<ThirdPartySdkInitializer> thirdPartySdkInitializerProvider;

  private final Provider<GDPRTrackerState> gdprTrackerStateProvider;

  public NeutronTrackersImpl_Factory(Provider<BentoInitializer> bentoInitializerProvider,
      Provider<ThirdPartySdkInitializer> thirdPartySdkInitializerProvider,
      Provider<GDPRTrackerState> gdprTrackerStateProvider) {
    this.bentoInitializerProvider = bentoInitializerProvider;
    this.thirdPartySdkInitializerProvider = thirdPartySdkInitializerProvider;
    this.gdprTrackerStateProvider = gdprTrackerStateProvider;
  }

  /**
   * All three providers are called eagerly on each get, none through a Lazy. Any work needed to
   * build the two initializers and the tracker state therefore happens during this call, before
   * the NeutronTrackersImpl constructor runs.
   */
  @Override
  public NeutronTrackersImpl get() {
    return newInstance(bentoInitializerProvider.get(), thirdPartySdkInitializerProvider.get(), gdprTrackerStateProvider.get());
  }

  public static NeutronTrackersImpl_Factory create(
      Provider<BentoInitializer> bentoInitializerProvider,
      Provider<ThirdPartySdkInitializer> thirdPartySdkInitializerProvider,
      Provider<GDPRTrackerState> gdprTrackerStateProvider) {
    return new NeutronTrackersImpl_Factory(bentoInitializerProvider, thirdPartySdkInitializerProvider, gdprTrackerStateProvider);
  }

  public static NeutronTrackersImpl newInstance(BentoInitializer bentoInitializer,
      ThirdPartySdkInitializer thirdPartySdkInitializer, GDPRTrackerState gdprTrackerState) {
    return new NeutronTrackersImpl(bentoInitializer, thirdPartySdkInitializer, gdprTrackerState);
  }
}
