/*
 * Builds HomeScreenScrollMeasurementDataHandlerImpl for Dagger from three providers: a
 * ScrollDataHolder, a HomeScreenScrollReporter and a HomeScreenScrollMeasurementReportGenerator.
 * The constructor and create keep the providers as fields. get pulls one value from each provider
 * and passes them to newInstance, which calls the handler constructor in that fixed order.
 */
package com.ralleria.android.neutron.commons.reporting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenScrollMeasurementDataHandlerImpl_Factory implements Factory<HomeScreenScrollMeasurementDataHandlerImpl> {
  private final Provider<ScrollDataHolder> dataHolderProvider;

  private final Provider<HomeScreenScrollReporter> reporterProvider;

  private final Provider<HomeScreenScrollMeasurementReportGenerator> reportGeneratorProvider;

  public HomeScreenScrollMeasurementDataHandlerImpl_Factory(
      Provider<ScrollDataHolder> dataHolderProvider,
      Provider<HomeScreenScrollReporter> reporterProvider,
      Provider<HomeScreenScrollMeasurementReportGenerator> reportGeneratorProvider) {
    this.dataHolderProvider = dataHolderProvider;
    this.reporterProvider = reporterProvider;
    this.reportGeneratorProvider = reportGeneratorProvider;
  }

  @Override
  public HomeScreenScrollMeasurementDataHandlerImpl get() {
    // Every call asks each provider again, so whether two handlers share a data holder, reporter
    // or generator depends on how those providers are bound, not on this factory.
    return newInstance(dataHolderProvider.get(), reporterProvider.get(), reportGeneratorProvider.get());
  }

  public static HomeScreenScrollMeasurementDataHandlerImpl_Factory create(
      Provider<ScrollDataHolder> dataHolderProvider,
      Provider<HomeScreenScrollReporter> reporterProvider,
      Provider<HomeScreenScrollMeasurementReportGenerator> reportGeneratorProvider) {
    return new HomeScreenScrollMeasurementDataHandlerImpl_Factory(dataHolderProvider, reporterProvider, reportGeneratorProvider);
  }

  /**
   * Skips the providers so a caller already holding the three objects can build a handler
   * directly; the argument order must stay the same as the handler constructor's.
   */
  public static HomeScreenScrollMeasurementDataHandlerImpl newInstance(
      ScrollDataHolder dataHolder, HomeScreenScrollReporter reporter,
      HomeScreenScrollMeasurementReportGenerator reportGenerator) {
    return new HomeScreenScrollMeasurementDataHandlerImpl(dataHolder, reporter, reportGenerator);
  }
}
