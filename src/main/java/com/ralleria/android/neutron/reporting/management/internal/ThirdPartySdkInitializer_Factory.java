/*
 * Builds ThirdPartySdkInitializer objects from seven providers: the Application, the
 * NewRelicCrashReporting object and five initializer objects. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor with the same seven
 * arguments in the same order. The constructor and create keep the providers for later get calls.
 * newInstance is the way in for callers that already hold the values.
 */
package com.ralleria.android.neutron.reporting.management.internal;

import android.app.Application;

import com.ralleria.android.neutron.modulesapi.adjust.AdjustInitializer;
import com.ralleria.android.neutron.modulesapi.braze.BrazeInitializer;
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreInitializer;
import com.ralleria.android.neutron.modulesapi.eden.EdenInitializer;
import com.ralleria.android.neutron.reporting.error.NewRelicCrashReporting;
import com.ralleria.android.neutron.reporting.management.integrationapi.AviaTrackingInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartySdkInitializer_Factory implements Factory<ThirdPartySdkInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewRelicCrashReporting> newRelicCrashReportingProvider;

  private final Provider<AdjustInitializer> adjustInitializerProvider;

  private final Provider<BrazeInitializer> brazeInitializerProvider;

  private final Provider<EdenInitializer> edenInitializerProvider;

  private final Provider<ComscoreInitializer> comscoreInitializerProvider;

  private final Provider<AviaTrackingInitializer> aviaTrackingInitializerProvider;

  /**
   * Only stores the providers and fetches nothing until get, so building this factory builds none
   * of the initializers it will later pass on.
   */
  public ThirdPartySdkInitializer_Factory(Provider<Application> applicationProvider,
      Provider<NewRelicCrashReporting> newRelicCrashReportingProvider,
      Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<BrazeInitializer> brazeInitializerProvider,
      Provider<EdenInitializer> edenInitializerProvider,
      Provider<ComscoreInitializer> comscoreInitializerProvider,
      Provider<AviaTrackingInitializer> aviaTrackingInitializerProvider) {
    this.applicationProvider = applicationProvider;
    this.newRelicCrashReportingProvider = newRelicCrashReportingProvider;
    this.adjustInitializerProvider = adjustInitializerProvider;
    this.brazeInitializerProvider = brazeInitializerProvider;
    this.edenInitializerProvider = edenInitializerProvider;
    this.comscoreInitializerProvider = comscoreInitializerProvider;
    this.aviaTrackingInitializerProvider = aviaTrackingInitializerProvider;
  }

  /**
   * The seven providers are called left to right, so the Application is obtained first and the
   * Avia tracking initializer last. A provider that throws stops the call before any later
   * provider runs and before the constructor is reached.
   */
  @Override
  public ThirdPartySdkInitializer get() {
    return newInstance(applicationProvider.get(), newRelicCrashReportingProvider.get(), adjustInitializerProvider.get(), brazeInitializerProvider.get(), edenInitializerProvider.get(), comscoreInitializerProvider.get(), aviaTrackingInitializerProvider.get());
  }

  public static ThirdPartySdkInitializer_Factory create(
      Provider<Application> applicationProvider,
      Provider<NewRelicCrashReporting> newRelicCrashReportingProvider,
      Provider<AdjustInitializer> adjustInitializerProvider,
      Provider<BrazeInitializer> brazeInitializerProvider,
      Provider<EdenInitializer> edenInitializerProvider,
      Provider<ComscoreInitializer> comscoreInitializerProvider,
      Provider<AviaTrackingInitializer> aviaTrackingInitializerProvider) {
    return new ThirdPartySdkInitializer_Factory(applicationProvider, newRelicCrashReportingProvider, adjustInitializerProvider, brazeInitializerProvider, edenInitializerProvider, comscoreInitializerProvider, aviaTrackingInitializerProvider);
  }

  /**
   * Takes the values without providers, so code that already holds them can build the initializer
   * directly. get also goes through here, which keeps the constructor call in one place, and its
   * argument order must match both get and the constructor.
   */
  public static ThirdPartySdkInitializer newInstance(Application application,
      NewRelicCrashReporting newRelicCrashReporting, AdjustInitializer adjustInitializer,
      BrazeInitializer brazeInitializer, EdenInitializer edenInitializer,
      ComscoreInitializer comscoreInitializer, AviaTrackingInitializer aviaTrackingInitializer) {
    return new ThirdPartySdkInitializer(application, newRelicCrashReporting, adjustInitializer, brazeInitializer, edenInitializer, comscoreInitializer, aviaTrackingInitializer);
  }
}
