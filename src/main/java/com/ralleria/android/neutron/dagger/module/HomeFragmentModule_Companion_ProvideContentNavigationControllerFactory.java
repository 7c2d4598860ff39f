/*
 * Builds a ContentNavigationController from a Fragment rather than an activity: it draws the
 * fragment, a video playback navigator and a ContentNavigationControllerFactory from its providers
 * and passes them to HomeFragmentModule.Companion. create and the constructor only store the
 * providers, and nothing is resolved until get runs. The static method can be called with objects
 * that are already resolved.
 */
package com.ralleria.android.neutron.dagger.module;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_Companion_ProvideContentNavigationControllerFactory implements Factory<ContentNavigationController> {
  /**
   * Supplies the Fragment passed as the first argument to the module method.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<ContentNavigationControllerFactory> factoryProvider;

  public HomeFragmentModule_Companion_ProvideContentNavigationControllerFactory(
      Provider<Fragment> fragmentProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<ContentNavigationControllerFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ContentNavigationController get() {
    // Resolution happens fresh on each get, in field order from fragment to factory, with no value
    // cached between calls.
    return provideContentNavigationController(fragmentProvider.get(), videoPlaybackNavigatorProvider.get(), factoryProvider.get());
  }

  public static HomeFragmentModule_Companion_ProvideContentNavigationControllerFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<ContentNavigationControllerFactory> factoryProvider) {
    return new HomeFragmentModule_Companion_ProvideContentNavigationControllerFactory(fragmentProvider, videoPlaybackNavigatorProvider, factoryProvider);
  }

  public static ContentNavigationController provideContentNavigationController(
      Fragment fragment, VideoPlaybackNavigator videoPlaybackNavigator,
      ContentNavigationControllerFactory factory) {
    // A null from the module method becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(HomeFragmentModule.Companion.provideContentNavigationController(fragment, videoPlaybackNavigator, factory));
  }
}
