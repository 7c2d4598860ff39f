/*
 * Fills the injectable fields of a BasePictureInPictureActivity that was created elsewhere.
 * injectMembers resolves three providers and writes the Android versions helper, the
 * picture-in-picture config provider and the actions use case. Each value goes through a static
 * inject method that assigns the activity's field directly.
 */
package com.sybenia.neutron.android.player.pictureinpicture;

import com.sybenia.shared.android.device.AndroidVersions;
import com.ralleria.android.neutron.commons.pictureinpicture.PictureInPictureConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePictureInPictureActivity_MembersInjector implements MembersInjector<BasePictureInPictureActivity> {
  private final Provider<AndroidVersions> androidVersionsProvider;

  private final Provider<PictureInPictureConfigProvider> pictureInPictureConfigProvider;

  private final Provider<GetPictureInPictureActionsUseCase> getPictureInPictureActionsUseCaseProvider;

  public BasePictureInPictureActivity_MembersInjector(
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<PictureInPictureConfigProvider> pictureInPictureConfigProvider,
      Provider<GetPictureInPictureActionsUseCase> getPictureInPictureActionsUseCaseProvider) {
    this.androidVersionsProvider = androidVersionsProvider;
    this.pictureInPictureConfigProvider = pictureInPictureConfigProvider;
    this.getPictureInPictureActionsUseCaseProvider = getPictureInPictureActionsUseCaseProvider;
  }

  /**
   * Exposes the injector through the MembersInjector interface; each call returns a new injector
   * over the given providers.
   */
  public static MembersInjector<BasePictureInPictureActivity> create(
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<PictureInPictureConfigProvider> pictureInPictureConfigProvider,
      Provider<GetPictureInPictureActionsUseCase> getPictureInPictureActionsUseCaseProvider) {
    return new BasePictureInPictureActivity_MembersInjector(androidVersionsProvider, pictureInPictureConfigProvider, getPictureInPictureActionsUseCaseProvider);
  }

  @Override
  public void injectMembers(BasePictureInPictureActivity instance) {
    // Fields are set in this order, each from a fresh provider call. If a provider throws, the
    // fields already set stay assigned and the later ones stay unset.
    injectAndroidVersions(instance, androidVersionsProvider.get());
    injectPictureInPictureConfigProvider(instance, pictureInPictureConfigProvider.get());
    injectGetPictureInPictureActionsUseCase(instance, getPictureInPictureActionsUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the activity field must be visible within this package. Because
   * the method is static, it can set this one field without a MembersInjector instance.
   */
  public static void injectAndroidVersions(BasePictureInPictureActivity instance,
      AndroidVersions androidVersions) {
    instance.androidVersions = androidVersions;
  }

  public static void injectPictureInPictureConfigProvider(BasePictureInPictureActivity instance,
      PictureInPictureConfigProvider pictureInPictureConfigProvider) {
    instance.pictureInPictureConfigProvider = pictureInPictureConfigProvider;
  }

  public static void injectGetPictureInPictureActionsUseCase(BasePictureInPictureActivity instance,
      GetPictureInPictureActionsUseCase getPictureInPictureActionsUseCase) {
    instance.getPictureInPictureActionsUseCase = getPictureInPictureActionsUseCase;
  }
}
