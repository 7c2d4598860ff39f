/*
 * Creates GetPictureInPictureActionsUseCase objects for Dagger by resolving an intent use case and
 * an icon use case from their providers and passing both to the use case's constructor.
 */
package com.sybenia.neutron.android.player.pictureinpicture;

import com.sybenia.neutron.android.player.pictureinpicture.usecase.GetIconUseCase;
import com.sybenia.neutron.android.player.pictureinpicture.usecase.GetPictureInPictureActionsIntentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPictureInPictureActionsUseCase_Factory implements Factory<GetPictureInPictureActionsUseCase> {
  private final Provider<GetPictureInPictureActionsIntentUseCase> getPictureInPictureActionsIntentUseCaseProvider;

  private final Provider<GetIconUseCase> getIconUseCaseProvider;

  public GetPictureInPictureActionsUseCase_Factory(
      Provider<GetPictureInPictureActionsIntentUseCase> getPictureInPictureActionsIntentUseCaseProvider,
      Provider<GetIconUseCase> getIconUseCaseProvider) {
    this.getPictureInPictureActionsIntentUseCaseProvider = getPictureInPictureActionsIntentUseCaseProvider;
    this.getIconUseCaseProvider = getIconUseCaseProvider;
  }

  @Override
  public GetPictureInPictureActionsUseCase get() {
    // The intent use case is resolved before the icon use case, matching the constructor's
    // parameter order. Each call yields a new GetPictureInPictureActionsUseCase.
    return newInstance(getPictureInPictureActionsIntentUseCaseProvider.get(), getIconUseCaseProvider.get());
  }

  /**
   * Returns a fresh factory on each call over the supplied providers.
   */
  public static GetPictureInPictureActionsUseCase_Factory create(
      Provider<GetPictureInPictureActionsIntentUseCase> getPictureInPictureActionsIntentUseCaseProvider,
      Provider<GetIconUseCase> getIconUseCaseProvider) {
    return new GetPictureInPictureActionsUseCase_Factory(getPictureInPictureActionsIntentUseCaseProvider, getIconUseCaseProvider);
  }

  /**
   * Builds the use case from values already in hand, without providers;
   * getPictureInPictureActionsIntentUseCase goes first and getIconUseCase second.
   */
  public static GetPictureInPictureActionsUseCase newInstance(
      GetPictureInPictureActionsIntentUseCase getPictureInPictureActionsIntentUseCase,
      GetIconUseCase getIconUseCase) {
    return new GetPictureInPictureActionsUseCase(getPictureInPictureActionsIntentUseCase, getIconUseCase);
  }
}
