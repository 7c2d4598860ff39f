/*
 * Supplies the player's AuthBridge to Dagger. get() pulls one value from each of four providers
 * and hands them to the static provideAuthBridge. That method delegates to
 * CommonVideoPlayerModule.Companion and rejects a null result through checkNotNullFromProvides.
 * The constructor and create() only store the providers, so nothing is resolved until get() runs.
 * Each later get() resolves all four again, since this class keeps no cached result.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenErrorMapper;
import com.sybenia.android.neutron.player.commons.internal.authbridge.AuthBridgeReporter;
import com.sybenia.android.neutron.player.commons.internal.authbridge.GetMediaTokenUseCase;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.quadafen.android.player.auth.AuthBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonVideoPlayerModule_Companion_ProvideAuthBridgeFactory implements Factory<AuthBridge> {
  /**
   * Fields hold Providers rather than values, so creating the dependencies waits until get() is
   * called.
   */
  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<AuthBridgeReporter> authBridgeReporterProvider;

  private final Provider<MediaTokenErrorMapper> mediaTokenErrorMapperProvider;

  private final Provider<GetMediaTokenUseCase> getMediaTokenUseCaseProvider;

  public CommonVideoPlayerModule_Companion_ProvideAuthBridgeFactory(
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<AuthBridgeReporter> authBridgeReporterProvider,
      Provider<MediaTokenErrorMapper> mediaTokenErrorMapperProvider,
      Provider<GetMediaTokenUseCase> getMediaTokenUseCaseProvider) {
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.authBridgeReporterProvider = authBridgeReporterProvider;
    this.mediaTokenErrorMapperProvider = mediaTokenErrorMapperProvider;
    this.getMediaTokenUseCaseProvider = getMediaTokenUseCaseProvider;
  }

  @Override
  public AuthBridge get() {
    // Java evaluates arguments left to right, so the providers are always asked in this order:
    // repository, reporter, mapper, use case.
    return provideAuthBridge(authCheckInfoRepositoryProvider.get(), authBridgeReporterProvider.get(), mediaTokenErrorMapperProvider.get(), getMediaTokenUseCaseProvider.get());
  }

  public static CommonVideoPlayerModule_Companion_ProvideAuthBridgeFactory create(
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<AuthBridgeReporter> authBridgeReporterProvider,
      Provider<MediaTokenErrorMapper> mediaTokenErrorMapperProvider,
      Provider<GetMediaTokenUseCase> getMediaTokenUseCaseProvider) {
    // Equivalent to the constructor; no provider's get() is called here.
    return new CommonVideoPlayerModule_Companion_ProvideAuthBridgeFactory(authCheckInfoRepositoryProvider, authBridgeReporterProvider, mediaTokenErrorMapperProvider, getMediaTokenUseCaseProvider);
  }

  public static AuthBridge provideAuthBridge(AuthCheckInfoRepository authCheckInfoRepository,
      AuthBridgeReporter authBridgeReporter, MediaTokenErrorMapper mediaTokenErrorMapper,
      GetMediaTokenUseCase getMediaTokenUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out a null AuthBridge.
    return Preconditions.checkNotNullFromProvides(CommonVideoPlayerModule.Companion.provideAuthBridge(authCheckInfoRepository, authBridgeReporter, mediaTokenErrorMapper, getMediaTokenUseCase));
  }
}
