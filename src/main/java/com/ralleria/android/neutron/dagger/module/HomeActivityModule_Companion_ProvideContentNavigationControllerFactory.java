/*
 * Supplies a ContentNavigationController to Dagger by taking an activity, a video playback
 * navigator and a ContentNavigationControllerFactory from three providers and handing them to
 * HomeActivityModule.Companion. The constructor and create only store the providers, and get
 * resolves them each time it is called. The static provideContentNavigationController lets callers
 * skip the providers and pass the objects directly. Both routes end in the same null check.
 */
package com.ralleria.android.neutron.dagger.module;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_Companion_ProvideContentNavigationControllerFactory implements Factory<ContentNavigationController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<ContentNavigationControllerFactory> factoryProvider;

  public HomeActivityModule_Companion_ProvideContentNavigationControllerFactory(
      Provider<FragmentActivity> activityProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<ContentNavigationControllerFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ContentNavigationController get() {
    // Each call asks all three providers again and keeps nothing, so this factory caches no
    // result; Java evaluates the arguments left to right, so the activity is resolved first.
    return provideContentNavigationController(activityProvider.get(), videoPlaybackNavigatorProvider.get(), factoryProvider.get());
  }

  public static HomeActivityModule_Companion_ProvideContentNavigationControllerFactory create(
      Provider<FragmentActivity> activityProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<ContentNavigationControllerFactory> factoryProvider) {
    return new HomeActivityModule_Companion_ProvideContentNavigationControllerFactory(activityProvider, videoPlaybackNavigatorProvider, factoryProvider);
  }

  public static ContentNavigationController provideContentNavigationController(
      FragmentActivity activity, VideoPlaybackNavigator videoPlaybackNavigator,
      ContentNavigationControllerFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.Companion.provideContentNavigationController(activity, videoPlaybackNavigator, factory));
  }
}
