/*
 * Dagger factory that supplies a LegalSettingsNavigator for a fragment, in the same way as the
 * activity variant but with a NavController as an extra input. get() resolves every provider
 * afresh and passes the fragment, feature flags, NavController, intent factory and FOSS navigator
 * to the module's provideLegalDocumentNavigator. The static create method only wires providers
 * together, and the static provision method rejects a null result from the module. No instance is
 * kept between calls.
 */
package com.ralleria.android.neutron.legal.settings.integrationapi;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalSettingsIntentFactory;
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator;
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalSettingsFragmentModule_ProvideLegalDocumentNavigatorFactory implements Factory<LegalSettingsNavigator> {
  /**
   * The module whose instance method builds the navigator for a fragment.
   */
  private final LegalSettingsFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * The navigation controller is resolved on every get() call together with the other providers,
   * not once at construction.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<AndroidUiComponentFactory> androidUiComponentFactoryProvider;

  private final Provider<LegalSettingsIntentFactory> intentFactoryProvider;

  private final Provider<FossNavigator> fossNavigatorProvider;

  public LegalSettingsFragmentModule_ProvideLegalDocumentNavigatorFactory(
      LegalSettingsFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<NavController> navControllerProvider,
      Provider<AndroidUiComponentFactory> androidUiComponentFactoryProvider,
      Provider<LegalSettingsIntentFactory> intentFactoryProvider,
      Provider<FossNavigator> fossNavigatorProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.navControllerProvider = navControllerProvider;
    this.androidUiComponentFactoryProvider = androidUiComponentFactoryProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.fossNavigatorProvider = fossNavigatorProvider;
  }

  @Override
  public LegalSettingsNavigator get() {
    // All six providers are queried in this order on each call; an exception from any of them
    // stops the call before the module is reached.
    return provideLegalDocumentNavigator(module, fragmentProvider.get(), featureFlagValueProvider.get(), navControllerProvider.get(), androidUiComponentFactoryProvider.get(), intentFactoryProvider.get(), fossNavigatorProvider.get());
  }

  public static LegalSettingsFragmentModule_ProvideLegalDocumentNavigatorFactory create(
      LegalSettingsFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<NavController> navControllerProvider,
      Provider<AndroidUiComponentFactory> androidUiComponentFactoryProvider,
      Provider<LegalSettingsIntentFactory> intentFactoryProvider,
      Provider<FossNavigator> fossNavigatorProvider) {
    // Only stores the module and providers; nothing is resolved until get() is called.
    return new LegalSettingsFragmentModule_ProvideLegalDocumentNavigatorFactory(module, fragmentProvider, featureFlagValueProvider, navControllerProvider, androidUiComponentFactoryProvider, intentFactoryProvider, fossNavigatorProvider);
  }

  public static LegalSettingsNavigator provideLegalDocumentNavigator(
      LegalSettingsFragmentModule instance, Fragment fragment,
      FeatureFlagValueProvider featureFlagValueProvider, NavController navController,
      AndroidUiComponentFactory androidUiComponentFactory,
      LegalSettingsIntentFactory intentFactory, FossNavigator fossNavigator) {
    // The NavController is passed between the feature flags and the intent factory;
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLegalDocumentNavigator(fragment, featureFlagValueProvider, navController, intentFactory, fossNavigator));
  }
}
