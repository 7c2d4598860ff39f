/*
 * Assembles a Navigator for a Fragment from six inputs: the fragment, navigators for video
 * playback, details and the home screen, a DeepLinkNavigator.Factory and a feature flag value
 * provider. The constructor and create store the six providers. get resolves them in declaration
 * order and passes the results to HomeFragmentModule.Companion.provideNavigator, whose result is
 * null-checked before it is returned. The static provideNavigator makes the same module call for
 * callers that already hold the objects.
 */
package com.ralleria.android.neutron.dagger.module;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigator;
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator;
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator;
import com.ralleria.android.neutron.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_Companion_ProvideNavigatorFactory implements Factory<Navigator> {
  /**
   * Provider of the Fragment given as the first argument to the module method.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<DetailsActivityNavigator> detailsActivityNavigatorProvider;

  private final Provider<HomeScreenNavigator> homeScreenNavigatorProvider;

  /**
   * Holds a provider of the factory, not of a DeepLinkNavigator, so the module method receives the
   * factory object itself.
   */
  private final Provider<DeepLinkNavigator.Factory> deepLinkNavigatorFactoryProvider;

  /**
   * Feature flag source, passed to the module method as its last argument.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public HomeFragmentModule_Companion_ProvideNavigatorFactory(
      Provider<Fragment> fragmentProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsActivityNavigator> detailsActivityNavigatorProvider,
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<DeepLinkNavigator.Factory> deepLinkNavigatorFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.fragmentProvider = fragmentProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.detailsActivityNavigatorProvider = detailsActivityNavigatorProvider;
    this.homeScreenNavigatorProvider = homeScreenNavigatorProvider;
    this.deepLinkNavigatorFactoryProvider = deepLinkNavigatorFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public Navigator get() {
    // Nothing is cached: every get queries all six providers anew and calls the module method
    // again.
    return provideNavigator(fragmentProvider.get(), videoPlaybackNavigatorProvider.get(), detailsActivityNavigatorProvider.get(), homeScreenNavigatorProvider.get(), deepLinkNavigatorFactoryProvider.get(), featureFlagValueProvider.get());
  }

  public static HomeFragmentModule_Companion_ProvideNavigatorFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsActivityNavigator> detailsActivityNavigatorProvider,
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<DeepLinkNavigator.Factory> deepLinkNavigatorFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    // Only stores the providers; none is resolved until get is called.
    return new HomeFragmentModule_Companion_ProvideNavigatorFactory(fragmentProvider, videoPlaybackNavigatorProvider, detailsActivityNavigatorProvider, homeScreenNavigatorProvider, deepLinkNavigatorFactoryProvider, featureFlagValueProvider);
  }

  public static Navigator provideNavigator(Fragment fragment,
      VideoPlaybackNavigator videoPlaybackNavigator,
      DetailsActivityNavigator detailsActivityNavigator,
      HomeScreenNavigator homeScreenNavigator,
      DeepLinkNavigator.Factory deepLinkNavigatorFactory,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // The module method's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(HomeFragmentModule.Companion.provideNavigator(fragment, videoPlaybackNavigator, detailsActivityNavigator, homeScreenNavigator, deepLinkNavigatorFactory, featureFlagValueProvider));
  }
}
