/*
 * Builds PrivacyViewModel objects for Dagger from a HomeConfig provider and a provider of
 * PrivacyBalaReporter, which is the type PrivacyBalaReporter_Factory produces. get resolves both
 * providers and passes them to newInstance, which is a direct constructor call.
 */
package com.ralleria.android.neutron.home.ui;

import com.ralleria.android.neutron.home.reporting.PrivacyBalaReporter;
import com.ralleria.android.neutron.modulesapi.home.HomeConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  private final Provider<HomeConfig> homeConfigProvider;

  private final Provider<PrivacyBalaReporter> reporterProvider;

  public PrivacyViewModel_Factory(Provider<HomeConfig> homeConfigProvider,
      Provider<PrivacyBalaReporter> reporterProvider) {
    this.homeConfigProvider = homeConfigProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // Each call constructs a new view model. Whether successive view models share one config or
    // reporter depends on what the two providers return.
    return newInstance(homeConfigProvider.get(), reporterProvider.get());
  }

  public static PrivacyViewModel_Factory create(Provider<HomeConfig> homeConfigProvider,
      Provider<PrivacyBalaReporter> reporterProvider) {
    return new PrivacyViewModel_Factory(homeConfigProvider, reporterProvider);
  }

  public static PrivacyViewModel newInstance(HomeConfig homeConfig, PrivacyBalaReporter reporter) {
    return new PrivacyViewModel(homeConfig, reporter);
  }
}
