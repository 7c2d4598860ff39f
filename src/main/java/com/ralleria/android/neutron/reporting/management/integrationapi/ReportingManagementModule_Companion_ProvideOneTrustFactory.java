/*
 * Supplies the OneTrust object by forwarding to
 * ReportingManagementModule.Companion.provideOneTrust. get collects the context, CMP config,
 * shared preferences and country-code holder from their providers, wraps the NeutronTrackers
 * provider in a Lazy, and passes all five to that method. The static provideOneTrust entry point
 * checks the result for null, so neither get nor a direct static call can hand back null.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybenia.android.cmp.onetrust.OneTrust;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust.CmpConfig;
import com.quadafen.playplex.domain.model.GeoCountryCode;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportingManagementModule_Companion_ProvideOneTrustFactory implements Factory<OneTrust> {
  private final Provider<Context> appContextProvider;

  private final Provider<CmpConfig> cmpConfigProvider;

  /**
   * Kept as a provider rather than a value because get passes it on only wrapped in a Lazy.
   */
  private final Provider<NeutronTrackers> neutronTrackersProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ReferenceHolder<GeoCountryCode>> countryCodeHolderProvider;

  public ReportingManagementModule_Companion_ProvideOneTrustFactory(
      Provider<Context> appContextProvider, Provider<CmpConfig> cmpConfigProvider,
      Provider<NeutronTrackers> neutronTrackersProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReferenceHolder<GeoCountryCode>> countryCodeHolderProvider) {
    this.appContextProvider = appContextProvider;
    this.cmpConfigProvider = cmpConfigProvider;
    this.neutronTrackersProvider = neutronTrackersProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.countryCodeHolderProvider = countryCodeHolderProvider;
  }

  @Override
  public OneTrust get() {
    // With DoubleCheck.lazy, NeutronTrackers is not built while OneTrust is being built. The
    // provider runs on the first get of the Lazy, and its result is cached for later gets on that
    // same Lazy. Each call here makes a new Lazy, so two OneTrust objects do not share that cache.
    return provideOneTrust(appContextProvider.get(), cmpConfigProvider.get(), DoubleCheck.lazy(neutronTrackersProvider), sharedPreferencesProvider.get(), countryCodeHolderProvider.get());
  }

  public static ReportingManagementModule_Companion_ProvideOneTrustFactory create(
      Provider<Context> appContextProvider, Provider<CmpConfig> cmpConfigProvider,
      Provider<NeutronTrackers> neutronTrackersProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReferenceHolder<GeoCountryCode>> countryCodeHolderProvider) {
    return new ReportingManagementModule_Companion_ProvideOneTrustFactory(appContextProvider, cmpConfigProvider, neutronTrackersProvider, sharedPreferencesProvider, countryCodeHolderProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so the failure surfaces here instead of at a later use of the object.
   */
  public static OneTrust provideOneTrust(Context appContext, CmpConfig cmpConfig,
      Lazy<NeutronTrackers> neutronTrackers, SharedPreferences sharedPreferences,
      ReferenceHolder<GeoCountryCode> countryCodeHolder) {
    return Preconditions.checkNotNullFromProvides(ReportingManagementModule.Companion.provideOneTrust(appContext, cmpConfig, neutronTrackers, sharedPreferences, countryCodeHolder));
  }
}
