/*
 * Builds AuthSuiteImpl objects through Dagger's Factory interface. One javax.inject.Provider is
 * kept for each of the ten AuthSuiteImpl constructor arguments. get() asks every provider for a
 * value and hands the ten values, in constructor order, to newInstance, which runs the
 * constructor. create is a static twin of the constructor, and newInstance lets a caller that
 * already has the dependencies skip the providers. The providers are final and set once, so a
 * factory is fixed after construction and shares nothing with other factories.
 */
package com.ralleria.android.auth.internal;

import android.app.Application;

import com.ralleria.android.auth.api.coroutines.AuthSuiteOperations;
import com.ralleria.android.auth.api.coroutines.FreePreviewOperations;
import com.ralleria.android.auth.api.coroutines.MvpdOperations;
import com.ralleria.android.auth.api.coroutines.WatchlistOperations;
import com.ralleria.android.auth.api.sdkintegration.coroutines.AuthSuiteSdkIntegration;
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsSender;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter;
import com.ralleria.android.auth.internal.base.repository.EventsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no cached result: every get() runs the AuthSuiteImpl constructor again, so two calls
 * return two distinct objects.
 */
public final class AuthSuiteImpl_Factory implements Factory<AuthSuiteImpl> {
  /**
   * The providers are only stored here and are first called inside get(), so a dependency that
   * cannot be built fails when an instance is requested, not when the factory is made.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  private final Provider<NetworkErrorModelConverter> networkErrorModelConverterProvider;

  private final Provider<AnalyticsIdsSender> analyticsIdsSenderProvider;

  private final Provider<AuthSuiteOperations> operationsProvider;

  private final Provider<MvpdOperations> mvpdOperationsProvider;

  private final Provider<FreePreviewOperations> freePreviewOperationsProvider;

  private final Provider<AuthSuiteSdkIntegration> sdkIntegrationProvider;

  private final Provider<WatchlistOperations> watchlistOperationsProvider;

  private final Provider<EventsPublisher> eventsPublisherProvider;

  /**
   * Does no work beyond the ten assignments and calls no provider, so building the factory has no
   * effect on the dependencies themselves.
   */
  public AuthSuiteImpl_Factory(Provider<Application> applicationProvider,
      Provider<NetworkServicesFactory> networkServicesFactoryProvider,
      Provider<NetworkErrorModelConverter> networkErrorModelConverterProvider,
      Provider<AnalyticsIdsSender> analyticsIdsSenderProvider,
      Provider<AuthSuiteOperations> operationsProvider,
      Provider<MvpdOperations> mvpdOperationsProvider,
      Provider<FreePreviewOperations> freePreviewOperationsProvider,
      Provider<AuthSuiteSdkIntegration> sdkIntegrationProvider,
      Provider<WatchlistOperations> watchlistOperationsProvider,
      Provider<EventsPublisher> eventsPublisherProvider) {
    this.applicationProvider = applicationProvider;
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
    this.networkErrorModelConverterProvider = networkErrorModelConverterProvider;
    this.analyticsIdsSenderProvider = analyticsIdsSenderProvider;
    this.operationsProvider = operationsProvider;
    this.mvpdOperationsProvider = mvpdOperationsProvider;
    this.freePreviewOperationsProvider = freePreviewOperationsProvider;
    this.sdkIntegrationProvider = sdkIntegrationProvider;
    this.watchlistOperationsProvider = watchlistOperationsProvider;
    this.eventsPublisherProvider = eventsPublisherProvider;
  }

  @Override
  public AuthSuiteImpl get() {
    // Java evaluates arguments left to right, so the providers are called in this listed order; if
    // one throws, the ones after it are never called and no AuthSuiteImpl is made.
    return newInstance(applicationProvider.get(), networkServicesFactoryProvider.get(), networkErrorModelConverterProvider.get(), analyticsIdsSenderProvider.get(), operationsProvider.get(), mvpdOperationsProvider.get(), freePreviewOperationsProvider.get(), sdkIntegrationProvider.get(), watchlistOperationsProvider.get(), eventsPublisherProvider.get())
    ;
  }

  /**
   * Same as calling the constructor. All ten parameters have different types, so passing the
   * providers in a wrong order fails to compile instead of wiring the wrong dependency.
   */
  public static AuthSuiteImpl_Factory create(Provider<Application> applicationProvider,
      Provider<NetworkServicesFactory> networkServicesFactoryProvider,
      Provider<NetworkErrorModelConverter> networkErrorModelConverterProvider,
      Provider<AnalyticsIdsSender> analyticsIdsSenderProvider,
      Provider<AuthSuiteOperations> operationsProvider,
      Provider<MvpdOperations> mvpdOperationsProvider,
      Provider<FreePreviewOperations> freePreviewOperationsProvider,
      Provider<AuthSuiteSdkIntegration> sdkIntegrationProvider,
      Provider<WatchlistOperations> watchlistOperationsProvider,
      Provider<EventsPublisher> eventsPublisherProvider) {
    return new AuthSuiteImpl_Factory(applicationProvider, networkServicesFactoryProvider, networkErrorModelConverterProvider, analyticsIdsSenderProvider, operationsProvider, mvpdOperationsProvider, freePreviewOperationsProvider, sdkIntegrationProvider, watchlistOperationsProvider, eventsPublisherProvider);
  }

  /**
   * Shared construction path: get() passes its provider values here, and code that already holds
   * the ten dependencies can call it directly without creating any providers.
   */
  public static AuthSuiteImpl newInstance(Application application,
      NetworkServicesFactory networkServicesFactory,
      NetworkErrorModelConverter networkErrorModelConverter, AnalyticsIdsSender analyticsIdsSender,
      AuthSuiteOperations operations, MvpdOperations mvpdOperations,
      FreePreviewOperations freePreviewOperations, AuthSuiteSdkIntegration sdkIntegration,
      WatchlistOperations watchlistOperations, EventsPublisher eventsPublisher) {
    return new AuthSuiteImpl(application, networkServicesFactory, networkErrorModelConverter, analyticsIdsSender, operations, mvpdOperations, freePreviewOperations, sdkIntegration, watchlistOperations, eventsPublisher);
  }
}
