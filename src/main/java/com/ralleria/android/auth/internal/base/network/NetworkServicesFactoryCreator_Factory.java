/*
 * Builds a NetworkServicesFactoryCreator from three injected providers. get() pulls one arguments
 * object, one AccessTokenRepository and one interceptor list, then hands them to newInstance,
 * which calls the constructor directly. Nothing is cached, so every get() makes a fresh creator
 * and asks each provider again.
 */
package com.ralleria.android.auth.internal.base.network;

import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkServicesFactoryCreator_Factory implements Factory<NetworkServicesFactoryCreator> {
  private final Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<List<? extends Interceptor>> commonApiInterceptorsProvider;

  public NetworkServicesFactoryCreator_Factory(
      Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<List<? extends Interceptor>> commonApiInterceptorsProvider) {
    this.argumentsProvider = argumentsProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.commonApiInterceptorsProvider = commonApiInterceptorsProvider;
  }

  @Override
  public NetworkServicesFactoryCreator get() {
    // Providers are read in constructor-argument order, and if any of them throws, no creator is
    // made.
    return newInstance(argumentsProvider.get(), accessTokenRepositoryProvider.get(), commonApiInterceptorsProvider.get());
  }

  public static NetworkServicesFactoryCreator_Factory create(
      Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<List<? extends Interceptor>> commonApiInterceptorsProvider) {
    return new NetworkServicesFactoryCreator_Factory(argumentsProvider, accessTokenRepositoryProvider, commonApiInterceptorsProvider);
  }

  @SuppressWarnings("unchecked")
  public static NetworkServicesFactoryCreator newInstance(NetworkServicesFactoryCreator.Arguments arguments,
      AccessTokenRepository accessTokenRepository,
      List<? extends Interceptor> commonApiInterceptors) {
    // The cast only changes the static type so the wildcard list fits the constructor's
    // List<Interceptor> parameter. The same list object is passed on and no element is checked at
    // runtime, which is why the unchecked warning is suppressed above.
    return new NetworkServicesFactoryCreator(arguments, accessTokenRepository, (List<Interceptor>) commonApiInterceptors);
  }
}
