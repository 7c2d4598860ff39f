/*
 * Supplies a DetailsNavigator to Dagger by delegating to EnhancedDetailsActivityModule's provider
 * method. get() pulls a FragmentActivity and a FeatureFlagValueProvider from their providers on
 * each call and passes them, with the held module instance, to the static helper that calls the
 * module. Nothing is cached here, so every get() returns whatever the module method builds for
 * those arguments.
 */
package com.sybenia.android.neutron.enhanced.details.ui.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedDetailsActivityModule_ProvidesDetailsNavigator$neutron_enhanced_details_ui_mobileReleaseFactory implements Factory<DetailsNavigator> {
  private final EnhancedDetailsActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public EnhancedDetailsActivityModule_ProvidesDetailsNavigator$neutron_enhanced_details_ui_mobileReleaseFactory(
      EnhancedDetailsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public DetailsNavigator get() {
    // Both providers are read at call time, so the navigator is tied to whichever activity the
    // activity provider yields at that moment.
    return providesDetailsNavigator$neutron_enhanced_details_ui_mobileRelease(module, activityProvider.get(), featureFlagValueProvider.get());
  }

  public static EnhancedDetailsActivityModule_ProvidesDetailsNavigator$neutron_enhanced_details_ui_mobileReleaseFactory create(
      EnhancedDetailsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new EnhancedDetailsActivityModule_ProvidesDetailsNavigator$neutron_enhanced_details_ui_mobileReleaseFactory(module, activityProvider, featureFlagValueProvider);
  }

  /**
   * Lets a caller that already holds the module and both arguments obtain a navigator without
   * building a factory.
   */
  public static DetailsNavigator providesDetailsNavigator$neutron_enhanced_details_ui_mobileRelease(
      EnhancedDetailsActivityModule instance, FragmentActivity activity,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return instance.providesDetailsNavigator$neutron_enhanced_details_ui_mobileRelease(activity, featureFlagValueProvider);
  }
}
