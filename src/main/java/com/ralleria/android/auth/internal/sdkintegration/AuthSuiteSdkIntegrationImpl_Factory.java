/*
 * Builds AuthSuiteSdkIntegrationImpl from six injected dependencies: the access token and content
 * access status repositories, the network result mapper, the SDK integration config, the JSON
 * parser factory and the I/O coroutine dispatcher. get() reads each provider and passes the values
 * to newInstance, which calls the constructor directly with no null check. create only stores the
 * providers, so none of them is read until get() runs, and every get() yields a new instance.
 */
package com.ralleria.android.auth.internal.sdkintegration;

import com.ralleria.android.auth.api.sdkintegration.SdkIntegrationConfig;
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepository;
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository;
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser;
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthSuiteSdkIntegrationImpl_Factory implements Factory<AuthSuiteSdkIntegrationImpl> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<ContentAccessStatusRepository> contentAccessStatusRepositoryProvider;

  private final Provider<NetworkResultMapper> networkResultMapperProvider;

  private final Provider<SdkIntegrationConfig> integrationConfigProvider;

  private final Provider<JsonParser.Factory> jsonParserFactoryProvider;

  /**
   * Typed only as CoroutineDispatcher, so which dispatcher the instance receives depends entirely
   * on how this provider is bound.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AuthSuiteSdkIntegrationImpl_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<ContentAccessStatusRepository> contentAccessStatusRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider,
      Provider<SdkIntegrationConfig> integrationConfigProvider,
      Provider<JsonParser.Factory> jsonParserFactoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.contentAccessStatusRepositoryProvider = contentAccessStatusRepositoryProvider;
    this.networkResultMapperProvider = networkResultMapperProvider;
    this.integrationConfigProvider = integrationConfigProvider;
    this.jsonParserFactoryProvider = jsonParserFactoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AuthSuiteSdkIntegrationImpl get() {
    // Providers are read left to right in constructor-parameter order, and a provider that throws
    // stops construction before any later provider is touched.
    return newInstance(accessTokenRepositoryProvider.get(), contentAccessStatusRepositoryProvider.get(), networkResultMapperProvider.get(), integrationConfigProvider.get(), jsonParserFactoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Taking providers instead of values lets building the dependencies wait until get() is called.
   */
  public static AuthSuiteSdkIntegrationImpl_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<ContentAccessStatusRepository> contentAccessStatusRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider,
      Provider<SdkIntegrationConfig> integrationConfigProvider,
      Provider<JsonParser.Factory> jsonParserFactoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AuthSuiteSdkIntegrationImpl_Factory(accessTokenRepositoryProvider, contentAccessStatusRepositoryProvider, networkResultMapperProvider, integrationConfigProvider, jsonParserFactoryProvider, ioDispatcherProvider);
  }

  public static AuthSuiteSdkIntegrationImpl newInstance(
      AccessTokenRepository accessTokenRepository,
      ContentAccessStatusRepository contentAccessStatusRepository,
      NetworkResultMapper networkResultMapper, SdkIntegrationConfig integrationConfig,
      JsonParser.Factory jsonParserFactory, CoroutineDispatcher ioDispatcher) {
    // Arguments pass straight through unchanged, so a null from any provider reaches the
    // constructor as null.
    return new AuthSuiteSdkIntegrationImpl(accessTokenRepository, contentAccessStatusRepository, networkResultMapper, integrationConfig, jsonParserFactory, ioDispatcher);
  }
}
