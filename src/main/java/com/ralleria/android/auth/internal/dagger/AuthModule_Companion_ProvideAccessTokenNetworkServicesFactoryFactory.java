/*
 * Supplies the access-token NetworkServicesFactory. It collects the Application, the internal auth
 * configuration, the common interceptor list and the converter factory list from their providers
 * and passes them to AuthModule.Companion.provideAccessTokenNetworkServicesFactory. The result
 * goes through a Dagger null check, so a null from the module fails here rather than later in a
 * consumer. No instance is kept, so each get() repeats the module call.
 */
package com.ralleria.android.auth.internal.dagger;

import android.app.Application;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Converter;

public final class AuthModule_Companion_ProvideAccessTokenNetworkServicesFactoryFactory implements Factory<NetworkServicesFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthSuiteInternalConfiguration> authSuiteInternalConfigurationProvider;

  private final Provider<List<Interceptor>> commonApiInterceptorsProvider;

  private final Provider<List<Converter.Factory>> converterFactoriesProvider;

  public AuthModule_Companion_ProvideAccessTokenNetworkServicesFactoryFactory(
      Provider<Application> applicationProvider,
      Provider<AuthSuiteInternalConfiguration> authSuiteInternalConfigurationProvider,
      Provider<List<Interceptor>> commonApiInterceptorsProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider) {
    this.applicationProvider = applicationProvider;
    this.authSuiteInternalConfigurationProvider = authSuiteInternalConfigurationProvider;
    this.commonApiInterceptorsProvider = commonApiInterceptorsProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
  }

  @Override
  public NetworkServicesFactory get() {
    // Each provider is asked once per get(), in the same order as the module method's parameters.
    return provideAccessTokenNetworkServicesFactory(applicationProvider.get(), authSuiteInternalConfigurationProvider.get(), commonApiInterceptorsProvider.get(), converterFactoriesProvider.get());
  }

  /**
   * create only wraps the four providers; none of them is read until get() runs.
   */
  public static AuthModule_Companion_ProvideAccessTokenNetworkServicesFactoryFactory create(
      Provider<Application> applicationProvider,
      Provider<AuthSuiteInternalConfiguration> authSuiteInternalConfigurationProvider,
      Provider<List<Interceptor>> commonApiInterceptorsProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider) {
    return new AuthModule_Companion_ProvideAccessTokenNetworkServicesFactoryFactory(applicationProvider, authSuiteInternalConfigurationProvider, commonApiInterceptorsProvider, converterFactoriesProvider);
  }

  public static NetworkServicesFactory provideAccessTokenNetworkServicesFactory(
      Application application, AuthSuiteInternalConfiguration authSuiteInternalConfiguration,
      List<Interceptor> commonApiInterceptors, List<Converter.Factory> converterFactories) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws
    // NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAccessTokenNetworkServicesFactory(application, authSuiteInternalConfiguration, commonApiInterceptors, converterFactories));
  }
}
