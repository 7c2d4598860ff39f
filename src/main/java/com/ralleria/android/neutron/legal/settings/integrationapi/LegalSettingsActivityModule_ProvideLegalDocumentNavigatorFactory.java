/*
 * Dagger factory that supplies a LegalSettingsNavigator for an activity. It holds one provider per
 * dependency, resolves all of them on every get(), and hands the activity, feature flags, intent
 * factory and FOSS navigator to the module's provideLegalDocumentNavigator. The static create
 * method builds the factory, and the static provision method lets callers invoke the module
 * directly; it rejects a null result. Nothing is cached, so each get() returns whatever the module
 * builds from freshly provided arguments.
 */
package com.ralleria.android.neutron.legal.settings.integrationapi;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalSettingsIntentFactory;
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator;
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalSettingsActivityModule_ProvideLegalDocumentNavigatorFactory implements Factory<LegalSettingsNavigator> {
  /**
   * The module whose instance method actually builds the navigator; it is held so get() can call
   * that method.
   */
  private final LegalSettingsActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<AndroidUiComponentFactory> androidUiComponentFactoryProvider;

  private final Provider<LegalSettingsIntentFactory> intentFactoryProvider;

  private final Provider<FossNavigator> fossNavigatorProvider;

  public LegalSettingsActivityModule_ProvideLegalDocumentNavigatorFactory(
      LegalSettingsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AndroidUiComponentFactory> androidUiComponentFactoryProvider,
      Provider<LegalSettingsIntentFactory> intentFactoryProvider,
      Provider<FossNavigator> fossNavigatorProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.androidUiComponentFactoryProvider = androidUiComponentFactoryProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.fossNavigatorProvider = fossNavigatorProvider;
  }

  @Override
  public LegalSettingsNavigator get() {
    // Every provider is queried on each call, in this order, before the module method runs; if any
    // provider throws, no navigator is built.
    return provideLegalDocumentNavigator(module, activityProvider.get(), featureFlagValueProvider.get(), androidUiComponentFactoryProvider.get(), intentFactoryProvider.get(), fossNavigatorProvider.get());
  }

  public static LegalSettingsActivityModule_ProvideLegalDocumentNavigatorFactory create(
      LegalSettingsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AndroidUiComponentFactory> androidUiComponentFactoryProvider,
      Provider<LegalSettingsIntentFactory> intentFactoryProvider,
      Provider<FossNavigator> fossNavigatorProvider) {
    // Only stores the arguments; no provider is queried until get() is called.
    return new LegalSettingsActivityModule_ProvideLegalDocumentNavigatorFactory(module, activityProvider, featureFlagValueProvider, androidUiComponentFactoryProvider, intentFactoryProvider, fossNavigatorProvider);
  }

  public static LegalSettingsNavigator provideLegalDocumentNavigator(
      LegalSettingsActivityModule instance, FragmentActivity activity,
      FeatureFlagValueProvider featureFlagValueProvider,
      AndroidUiComponentFactory androidUiComponentFactory,
      LegalSettingsIntentFactory intentFactory, FossNavigator fossNavigator) {
    // checkNotNullFromProvides throws if the module returns null, so this method and get() never
    // return null.
    return Preconditions.checkNotNullFromProvides(instance.provideLegalDocumentNavigator(activity, featureFlagValueProvider, intentFactory, fossNavigator));
  }
}
