/*
 * Supplies HomeScreenScrollMeasurementReportGenerator for Dagger; the generator takes no
 * dependencies, so each get simply calls its no-argument constructor through newInstance.
 */
package com.ralleria.android.neutron.commons.reporting;

import dagger.internal.Factory;

public final class HomeScreenScrollMeasurementReportGenerator_Factory implements Factory<HomeScreenScrollMeasurementReportGenerator> {
  @Override
  public HomeScreenScrollMeasurementReportGenerator get() {
    return newInstance();
  }

  /**
   * Returns one shared factory that the JVM builds once, on first access to
   * InstanceHolder.INSTANCE, even if several threads call create together.
   */
  public static HomeScreenScrollMeasurementReportGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeScreenScrollMeasurementReportGenerator newInstance() {
    return new HomeScreenScrollMeasurementReportGenerator();
  }

  private static final class InstanceHolder {
    private static final HomeScreenScrollMeasurementReportGenerator_Factory INSTANCE = new HomeScreenScrollMeasurementReportGenerator_Factory();
  }
}
