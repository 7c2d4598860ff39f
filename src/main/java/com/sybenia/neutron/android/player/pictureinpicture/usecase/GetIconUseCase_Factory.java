/*
 * Dagger factory for GetIconUseCase, which needs no dependencies: get() builds a new use case on
 * each call, while create() hands out one shared factory.
 */
package com.sybenia.neutron.android.player.pictureinpicture.usecase;

import dagger.internal.Factory;

public final class GetIconUseCase_Factory implements Factory<GetIconUseCase> {
  @Override
  public GetIconUseCase get() {
    return newInstance();
  }

  public static GetIconUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetIconUseCase newInstance() {
    return new GetIconUseCase();
  }

  private static final class InstanceHolder {
    private static final GetIconUseCase_Factory INSTANCE = new GetIconUseCase_Factory();
  }
}
