/*
 * Builds SettingsGrownupsViewModel instances for Dagger by holding one Provider per constructor
 * dependency and pulling a value from each whenever get is called. The instance path (create, then
 * get) and the static newInstance path both end in the same six-argument constructor call, so the
 * argument order in both must stay in step with that constructor. No state is kept beyond the six
 * providers, which are fixed at construction.
 */
package com.ralleria.android.neutron.settings.grownups.internal;

import com.sybenia.android.neutron.legal.viewmodels.LegalSettingsViewModel;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalItemsVisibilityConfig;
import com.ralleria.android.neutron.settings.grownups.internal.support.CustomerSupportItemsVisibilityConfig;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsGrownupsViewModel_Factory implements Factory<SettingsGrownupsViewModel> {
  // Each provider field is read only in get, and the order in which get calls them is the order
  // they are passed to the view model constructor.
  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<LegalItemsVisibilityConfig> legalItemsVisibilityConfigProvider;

  private final Provider<CustomerSupportItemsVisibilityConfig> customerSupportItemsVisibilityConfigProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navigationUpdaterProvider;

  private final Provider<LegalSettingsViewModel> legalSettingsViewModelProvider;

  // Stores the providers without calling them, so no dependency is resolved until get runs.
  public SettingsGrownupsViewModel_Factory(Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<LegalItemsVisibilityConfig> legalItemsVisibilityConfigProvider,
      Provider<CustomerSupportItemsVisibilityConfig> customerSupportItemsVisibilityConfigProvider,
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navigationUpdaterProvider,
      Provider<LegalSettingsViewModel> legalSettingsViewModelProvider) {
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.legalItemsVisibilityConfigProvider = legalItemsVisibilityConfigProvider;
    this.customerSupportItemsVisibilityConfigProvider = customerSupportItemsVisibilityConfigProvider;
    this.trackerProvider = trackerProvider;
    this.navigationUpdaterProvider = navigationUpdaterProvider;
    this.legalSettingsViewModelProvider = legalSettingsViewModelProvider;
  }

  @Override
  public SettingsGrownupsViewModel get() {
    // Calls every provider once per invocation, so each returned view model receives whatever each
    // provider yields at that moment; if any provider throws, no view model is built.
    return newInstance(appLocalConfigProvider.get(), legalItemsVisibilityConfigProvider.get(), customerSupportItemsVisibilityConfigProvider.get(), trackerProvider.get(), navigationUpdaterProvider.get(), legalSettingsViewModelProvider.get());
  }

  // Static entry point equivalent to calling the constructor; it adds no checks or caching.
  public static SettingsGrownupsViewModel_Factory create(
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<LegalItemsVisibilityConfig> legalItemsVisibilityConfigProvider,
      Provider<CustomerSupportItemsVisibilityConfig> customerSupportItemsVisibilityConfigProvider,
      Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navigationUpdaterProvider,
      Provider<LegalSettingsViewModel> legalSettingsViewModelProvider) {
    return new SettingsGrownupsViewModel_Factory(appLocalConfigProvider, legalItemsVisibilityConfigProvider, customerSupportItemsVisibilityConfigProvider, trackerProvider, navigationUpdaterProvider, legalSettingsViewModelProvider);
  }

  // Builds a view model from already resolved values, bypassing the providers entirely; get
  // delegates here so both paths share one construction call.
  public static SettingsGrownupsViewModel newInstance(AppLocalConfig appLocalConfig,
      LegalItemsVisibilityConfig legalItemsVisibilityConfig,
      CustomerSupportItemsVisibilityConfig customerSupportItemsVisibilityConfig, Tracker tracker,
      NavIdParamUpdater navigationUpdater, LegalSettingsViewModel legalSettingsViewModel) {
    return new SettingsGrownupsViewModel(appLocalConfig, legalItemsVisibilityConfig, customerSupportItemsVisibilityConfig, tracker, navigationUpdater, legalSettingsViewModel);
  }
}
