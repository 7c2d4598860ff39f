/*
 * Supplies BottomNavViewModel instances to Dagger from one BottomNavReporter provider. create()
 * wraps the provider, and get() resolves it and passes it to newInstance(), which builds a new
 * view model.
 */
package com.sybenia.android.neutron.bottom.navigation;

import com.sybenia.android.neutron.bottom.navigation.reporting.BottomNavReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavViewModel_Factory implements Factory<BottomNavViewModel> {
  private final Provider<BottomNavReporter> bottomNavReporterProvider;

  public BottomNavViewModel_Factory(Provider<BottomNavReporter> bottomNavReporterProvider) {
    this.bottomNavReporterProvider = bottomNavReporterProvider;
  }

  @Override
  public BottomNavViewModel get() {
    // The reporter is fetched again on every call rather than cached.
    return newInstance(bottomNavReporterProvider.get());
  }

  public static BottomNavViewModel_Factory create(
      Provider<BottomNavReporter> bottomNavReporterProvider) {
    return new BottomNavViewModel_Factory(bottomNavReporterProvider);
  }

  public static BottomNavViewModel newInstance(BottomNavReporter bottomNavReporter) {
    return new BottomNavViewModel(bottomNavReporter);
  }
}
