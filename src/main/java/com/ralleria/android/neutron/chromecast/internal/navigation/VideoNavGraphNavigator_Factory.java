/*
 * Creates VideoNavGraphNavigator objects from one Provider of NavController. get() reads the
 * Provider and passes the value through newInstance to the navigator's constructor. create wraps a
 * Provider in this factory.
 */
package com.ralleria.android.neutron.chromecast.internal.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoNavGraphNavigator_Factory implements Factory<VideoNavGraphNavigator> {
  private final Provider<NavController> optionalNavControllerProvider;

  public VideoNavGraphNavigator_Factory(Provider<NavController> optionalNavControllerProvider) {
    this.optionalNavControllerProvider = optionalNavControllerProvider;
  }

  @Override
  public VideoNavGraphNavigator get() {
    // Nothing is checked here; whatever the Provider returns, null included, goes straight to the
    // constructor.
    return newInstance(optionalNavControllerProvider.get());
  }

  public static VideoNavGraphNavigator_Factory create(
      Provider<NavController> optionalNavControllerProvider) {
    return new VideoNavGraphNavigator_Factory(optionalNavControllerProvider);
  }

  public static VideoNavGraphNavigator newInstance(NavController optionalNavController) {
    return new VideoNavGraphNavigator(optionalNavController);
  }
}
