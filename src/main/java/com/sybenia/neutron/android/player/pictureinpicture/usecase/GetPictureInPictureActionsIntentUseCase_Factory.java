/*
 * Dagger factory for GetPictureInPictureActionsIntentUseCase, which takes no constructor
 * arguments, so get() simply calls newInstance for a new object each time.
 */
package com.sybenia.neutron.android.player.pictureinpicture.usecase;

import dagger.internal.Factory;

public final class GetPictureInPictureActionsIntentUseCase_Factory implements Factory<GetPictureInPictureActionsIntentUseCase> {
  @Override
  public GetPictureInPictureActionsIntentUseCase get() {
    return newInstance();
  }

  public static GetPictureInPictureActionsIntentUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPictureInPictureActionsIntentUseCase newInstance() {
    return new GetPictureInPictureActionsIntentUseCase();
  }

  /**
   * Held in a nested class so the shared factory is built only when create() first touches it,
   * with JVM class initialisation guarding that step.
   */
  private static final class InstanceHolder {
    private static final GetPictureInPictureActionsIntentUseCase_Factory INSTANCE = new GetPictureInPictureActionsIntentUseCase_Factory();
  }
}
