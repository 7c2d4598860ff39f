/*
 * Supplies GenericErrorDialogViewModelFactory to Dagger from two providers, a Tracker and a
 * PageViewReporter. create only stores the providers; get resolves both at call time and passes
 * them to newInstance, which calls the constructor directly, so each get builds a new factory
 * object.
 */
package com.ralleria.android.neutron.commons.dialog;

import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericErrorDialogViewModelFactory_Factory implements Factory<GenericErrorDialogViewModelFactory> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  public GenericErrorDialogViewModelFactory_Factory(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
  }

  @Override
  public GenericErrorDialogViewModelFactory get() {
    // Providers are read in constructor order, tracker first, then page-view reporter.
    return newInstance(trackerProvider.get(), pageViewReporterProvider.get());
  }

  public static GenericErrorDialogViewModelFactory_Factory create(
      Provider<Tracker> trackerProvider, Provider<PageViewReporter> pageViewReporterProvider) {
    return new GenericErrorDialogViewModelFactory_Factory(trackerProvider, pageViewReporterProvider);
  }

  public static GenericErrorDialogViewModelFactory newInstance(Tracker tracker,
      PageViewReporter pageViewReporter) {
    return new GenericErrorDialogViewModelFactory(tracker, pageViewReporter);
  }
}
