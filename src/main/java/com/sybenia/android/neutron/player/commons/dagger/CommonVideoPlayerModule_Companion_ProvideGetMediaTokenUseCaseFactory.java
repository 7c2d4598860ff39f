/*
 * Supplies GetMediaTokenUseCase to Dagger from an AuthConfig, an AuthSuiteOperations and a
 * MediaTokenContentHolder. get() resolves each provider in that argument order and passes the
 * values to the static provideGetMediaTokenUseCase. That method delegates to
 * CommonVideoPlayerModule.Companion and throws NullPointerException through
 * checkNotNullFromProvides if the module returns null. The same GetMediaTokenUseCase type is a
 * dependency of the AuthBridge factory, which obtains it through its own provider.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder;
import com.sybenia.android.neutron.player.commons.internal.authbridge.GetMediaTokenUseCase;
import com.ralleria.android.auth.api.AuthSuiteOperations;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonVideoPlayerModule_Companion_ProvideGetMediaTokenUseCaseFactory implements Factory<GetMediaTokenUseCase> {
  /**
   * Stored unresolved; the constructor calls no get().
   */
  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<AuthSuiteOperations> authSuiteOperationsProvider;

  private final Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider;

  public CommonVideoPlayerModule_Companion_ProvideGetMediaTokenUseCaseFactory(
      Provider<AuthConfig> authConfigProvider,
      Provider<AuthSuiteOperations> authSuiteOperationsProvider,
      Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider) {
    this.authConfigProvider = authConfigProvider;
    this.authSuiteOperationsProvider = authSuiteOperationsProvider;
    this.mediaTokenContentHolderProvider = mediaTokenContentHolderProvider;
  }

  @Override
  public GetMediaTokenUseCase get() {
    // Nothing is cached here: every call resolves all three providers and invokes the module
    // method again.
    return provideGetMediaTokenUseCase(authConfigProvider.get(), authSuiteOperationsProvider.get(), mediaTokenContentHolderProvider.get());
  }

  public static CommonVideoPlayerModule_Companion_ProvideGetMediaTokenUseCaseFactory create(
      Provider<AuthConfig> authConfigProvider,
      Provider<AuthSuiteOperations> authSuiteOperationsProvider,
      Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider) {
    return new CommonVideoPlayerModule_Companion_ProvideGetMediaTokenUseCaseFactory(authConfigProvider, authSuiteOperationsProvider, mediaTokenContentHolderProvider);
  }

  /**
   * Can be called directly with ready values, without any Provider.
   */
  public static GetMediaTokenUseCase provideGetMediaTokenUseCase(AuthConfig authConfig,
      AuthSuiteOperations authSuiteOperations, MediaTokenContentHolder mediaTokenContentHolder) {
    return Preconditions.checkNotNullFromProvides(CommonVideoPlayerModule.Companion.provideGetMediaTokenUseCase(authConfig, authSuiteOperations, mediaTokenContentHolder));
  }
}
