/*
 * Supplies PictureInPictureConfigProvider to Dagger from three providers: a
 * PictureInPictureConfigOverrider, a PictureInPictureConfig and an AppLocalConfig. create and the
 * constructor only store the providers without calling them, so nothing is resolved until get.
 * Each get resolves all three and hands them to newInstance, which calls the constructor directly
 * and so returns a new object per call.
 */
package com.ralleria.android.neutron.commons.pictureinpicture;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfig;
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfigOverrider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureInPictureConfigProvider_Factory implements Factory<PictureInPictureConfigProvider> {
  private final Provider<PictureInPictureConfigOverrider> pictureConfigOverriderProvider;

  private final Provider<PictureInPictureConfig> pictureInPictureConfigProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public PictureInPictureConfigProvider_Factory(
      Provider<PictureInPictureConfigOverrider> pictureConfigOverriderProvider,
      Provider<PictureInPictureConfig> pictureInPictureConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.pictureConfigOverriderProvider = pictureConfigOverriderProvider;
    this.pictureInPictureConfigProvider = pictureInPictureConfigProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public PictureInPictureConfigProvider get() {
    // Arguments go in the order overrider, base config, local app config, the same order
    // newInstance passes to the constructor.
    return newInstance(pictureConfigOverriderProvider.get(), pictureInPictureConfigProvider.get(), appLocalConfigProvider.get());
  }

  public static PictureInPictureConfigProvider_Factory create(
      Provider<PictureInPictureConfigOverrider> pictureConfigOverriderProvider,
      Provider<PictureInPictureConfig> pictureInPictureConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new PictureInPictureConfigProvider_Factory(pictureConfigOverriderProvider, pictureInPictureConfigProvider, appLocalConfigProvider);
  }

  /**
   * Builds the object from ready instances, with no providers involved.
   */
  public static PictureInPictureConfigProvider newInstance(
      PictureInPictureConfigOverrider pictureConfigOverrider,
      PictureInPictureConfig pictureInPictureConfig, AppLocalConfig appLocalConfig) {
    return new PictureInPictureConfigProvider(pictureConfigOverrider, pictureInPictureConfig, appLocalConfig);
  }
}
