/*
 * Supplies a NetworkServicesFactoryCreator through
 * AuthModule.Companion.provideNetworkServicesFactoryCreator, feeding it the arguments object, the
 * AccessTokenRepository and the common interceptor list, each read fresh from its provider on
 * every get(). NetworkServicesFactoryCreator_Factory calls the constructor itself, but this path
 * goes through the module method and a null check. Its interceptor provider is also typed
 * List<Interceptor>, so no cast is needed.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactoryCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class AuthModule_Companion_ProvideNetworkServicesFactoryCreatorFactory implements Factory<NetworkServicesFactoryCreator> {
  private final Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<List<Interceptor>> commonApiInterceptorsProvider;

  public AuthModule_Companion_ProvideNetworkServicesFactoryCreatorFactory(
      Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<List<Interceptor>> commonApiInterceptorsProvider) {
    this.argumentsProvider = argumentsProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.commonApiInterceptorsProvider = commonApiInterceptorsProvider;
  }

  @Override
  public NetworkServicesFactoryCreator get() {
    // A new creator is built on every call, and nothing here remembers the previous one.
    return provideNetworkServicesFactoryCreator(argumentsProvider.get(), accessTokenRepositoryProvider.get(), commonApiInterceptorsProvider.get());
  }

  public static AuthModule_Companion_ProvideNetworkServicesFactoryCreatorFactory create(
      Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<List<Interceptor>> commonApiInterceptorsProvider) {
    return new AuthModule_Companion_ProvideNetworkServicesFactoryCreatorFactory(argumentsProvider, accessTokenRepositoryProvider, commonApiInterceptorsProvider);
  }

  public static NetworkServicesFactoryCreator provideNetworkServicesFactoryCreator(
      NetworkServicesFactoryCreator.Arguments arguments,
      AccessTokenRepository accessTokenRepository, List<Interceptor> commonApiInterceptors) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException;
    // otherwise the module's object is returned as is.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideNetworkServicesFactoryCreator(arguments, accessTokenRepository, commonApiInterceptors));
  }
}
