/*
 * Builds InitializeApplicationUseCase instances from eleven dependencies, resolving only some of
 * them at construction time. The constructor and create() merely store Provider references. On
 * each get(), seven dependencies are wrapped with DoubleCheck.lazy and four are fetched
 * immediately, and all eleven go to newInstance(), which calls the use case constructor in a fixed
 * parameter order. The Lazy wrappers defer creation of the wrapped objects until the use case
 * first asks for them.
 */
package com.ralleria.android.neutron.core.splash.init;

import com.ralleria.android.neutron.auth.usecase.GetAuthPickerDetailsUseCase;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase;
import com.ralleria.android.neutron.auth.usecase.check.AuthUsingIntentUseCase;
import com.ralleria.android.neutron.core.splash.migration.MigrateVersionUseCase;
import com.ralleria.android.neutron.modulesapi.domain.NeutronDomainModelUpdater;
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig;
import com.ralleria.android.neutron.modulesapi.userprofiles.AuthSuiteEventsPublisher;
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can stand in wherever a Provider of
 * InitializeApplicationUseCase is needed.
 */
public final class InitializeApplicationUseCase_Factory implements Factory<InitializeApplicationUseCase> {
  /**
   * Wrapped lazily in get(), so the auth check use case is not built at the moment the
   * initialization use case is.
   */
  private final Provider<AuthCheckUseCase> authCheckUseCaseProvider;

  /**
   * One of the four dependencies fetched eagerly; its provider runs on every get() call before the
   * use case is constructed.
   */
  private final Provider<GdprConsentFlowRepository> gdprConsentFlowRepositoryProvider;

  private final Provider<DeeplinkInitializer> deeplinkInitializerProvider;

  private final Provider<NeutronDomainModelUpdater> domainModelUpdaterProvider;

  private final Provider<GetAuthPickerDetailsUseCase> getAuthPickerDetailsUseCaseProvider;

  private final Provider<MigrateVersionUseCase> migrateVersionUseCaseProvider;

  private final Provider<PerformOnlySynchronousPostInitializationUseCase> performPostInitializationUseCaseProvider;

  private final Provider<SplashConfig> splashConfigProvider;

  private final Provider<AuthUsingIntentUseCase> authUsingIntentUseCaseProvider;

  private final Provider<AuthSuiteEventsPublisher> authSuiteEventsPublisherProvider;

  /**
   * Fetched eagerly, so each use case receives its DeeplinkDataFactory at construction rather than
   * through a Lazy.
   */
  private final Provider<DeeplinkDataFactory> deeplinkDataFactoryProvider;

  public InitializeApplicationUseCase_Factory(Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<GdprConsentFlowRepository> gdprConsentFlowRepositoryProvider,
      Provider<DeeplinkInitializer> deeplinkInitializerProvider,
      Provider<NeutronDomainModelUpdater> domainModelUpdaterProvider,
      Provider<GetAuthPickerDetailsUseCase> getAuthPickerDetailsUseCaseProvider,
      Provider<MigrateVersionUseCase> migrateVersionUseCaseProvider,
      Provider<PerformOnlySynchronousPostInitializationUseCase> performPostInitializationUseCaseProvider,
      Provider<SplashConfig> splashConfigProvider,
      Provider<AuthUsingIntentUseCase> authUsingIntentUseCaseProvider,
      Provider<AuthSuiteEventsPublisher> authSuiteEventsPublisherProvider,
      Provider<DeeplinkDataFactory> deeplinkDataFactoryProvider) {
    this.authCheckUseCaseProvider = authCheckUseCaseProvider;
    this.gdprConsentFlowRepositoryProvider = gdprConsentFlowRepositoryProvider;
    this.deeplinkInitializerProvider = deeplinkInitializerProvider;
    this.domainModelUpdaterProvider = domainModelUpdaterProvider;
    this.getAuthPickerDetailsUseCaseProvider = getAuthPickerDetailsUseCaseProvider;
    this.migrateVersionUseCaseProvider = migrateVersionUseCaseProvider;
    this.performPostInitializationUseCaseProvider = performPostInitializationUseCaseProvider;
    this.splashConfigProvider = splashConfigProvider;
    this.authUsingIntentUseCaseProvider = authUsingIntentUseCaseProvider;
    this.authSuiteEventsPublisherProvider = authSuiteEventsPublisherProvider;
    this.deeplinkDataFactoryProvider = deeplinkDataFactoryProvider;
  }

  /**
   * Each call creates new Lazy wrappers, so a value cached by one use case's Lazy is not shared
   * with use cases built by later calls, unless the underlying Provider itself returns a shared
   * instance.
   */
  @Override
  public InitializeApplicationUseCase get() {
    // DoubleCheck.lazy only wraps a provider without calling it, so the providers actually invoked
    // here are gdprConsentFlowRepositoryProvider, domainModelUpdaterProvider, splashConfigProvider
    // and deeplinkDataFactoryProvider, in that order. A failure in one of those four aborts get(),
    // while a failure in a lazily wrapped provider surfaces only later, when the use case first
    // calls get() on that Lazy, which then caches the result for its further calls.
    return newInstance(DoubleCheck.lazy(authCheckUseCaseProvider), gdprConsentFlowRepositoryProvider.get(), DoubleCheck.lazy(deeplinkInitializerProvider), domainModelUpdaterProvider.get(), DoubleCheck.lazy(getAuthPickerDetailsUseCaseProvider), DoubleCheck.lazy(migrateVersionUseCaseProvider), DoubleCheck.lazy(performPostInitializationUseCaseProvider), splashConfigProvider.get(), DoubleCheck.lazy(authUsingIntentUseCaseProvider), DoubleCheck.lazy(authSuiteEventsPublisherProvider), deeplinkDataFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eleven providers in the same
   * order.
   */
  public static InitializeApplicationUseCase_Factory create(
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<GdprConsentFlowRepository> gdprConsentFlowRepositoryProvider,
      Provider<DeeplinkInitializer> deeplinkInitializerProvider,
      Provider<NeutronDomainModelUpdater> domainModelUpdaterProvider,
      Provider<GetAuthPickerDetailsUseCase> getAuthPickerDetailsUseCaseProvider,
      Provider<MigrateVersionUseCase> migrateVersionUseCaseProvider,
      Provider<PerformOnlySynchronousPostInitializationUseCase> performPostInitializationUseCaseProvider,
      Provider<SplashConfig> splashConfigProvider,
      Provider<AuthUsingIntentUseCase> authUsingIntentUseCaseProvider,
      Provider<AuthSuiteEventsPublisher> authSuiteEventsPublisherProvider,
      Provider<DeeplinkDataFactory> deeplinkDataFactoryProvider) {
    return new InitializeApplicationUseCase_Factory(authCheckUseCaseProvider, gdprConsentFlowRepositoryProvider, deeplinkInitializerProvider, domainModelUpdaterProvider, getAuthPickerDetailsUseCaseProvider, migrateVersionUseCaseProvider, performPostInitializationUseCaseProvider, splashConfigProvider, authUsingIntentUseCaseProvider, authSuiteEventsPublisherProvider, deeplinkDataFactoryProvider);
  }

  /**
   * Takes the seven deferred dependencies as Lazy values, so a caller without providers can pass
   * its own Lazy implementations, for example ones that return a ready object.
   */
  public static InitializeApplicationUseCase newInstance(
      Lazy<AuthCheckUseCase> authCheckUseCase,
      GdprConsentFlowRepository gdprConsentFlowRepository,
      Lazy<DeeplinkInitializer> deeplinkInitializer,
      NeutronDomainModelUpdater domainModelUpdater,
      Lazy<GetAuthPickerDetailsUseCase> getAuthPickerDetailsUseCase,
      Lazy<MigrateVersionUseCase> migrateVersionUseCase,
      Lazy<PerformOnlySynchronousPostInitializationUseCase> performPostInitializationUseCase,
      SplashConfig splashConfig, Lazy<AuthUsingIntentUseCase> authUsingIntentUseCase,
      Lazy<AuthSuiteEventsPublisher> authSuiteEventsPublisher,
      DeeplinkDataFactory deeplinkDataFactory) {
    // All arguments go through unchanged in constructor order; several parameters are Lazy, but
    // each has a different type argument, so a swapped order still fails to compile.
    return new InitializeApplicationUseCase(authCheckUseCase, gdprConsentFlowRepository, deeplinkInitializer, domainModelUpdater, getAuthPickerDetailsUseCase, migrateVersionUseCase, performPostInitializationUseCase, splashConfig, authUsingIntentUseCase, authSuiteEventsPublisher, deeplinkDataFactory);
  }
}
