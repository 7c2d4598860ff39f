/*
 * Builds the Navigator for a home activity. It gathers seven dependencies: the activity, the video
 * playback, details and home screen navigators, an app-configuration holder, a deep link navigator
 * factory and a feature flag source. These are handed, with the HomeActivityModule instance, to
 * the module's provideNavigator. Construction and create() only store the providers, so nothing is
 * looked up until get() runs, and get() resolves every provider again on each call. The static
 * provideNavigator takes the same values in the same order and applies the same null check, for
 * callers that already hold them.
 */
package com.ralleria.android.neutron.dagger.module;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator;
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator;
import com.ralleria.android.neutron.navigation.Navigator;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  /**
   * Module instance whose provideNavigator performs the construction. The factory only forwards
   * resolved arguments to it.
   */
  private final HomeActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  private final Provider<HomeScreenNavigator> homeScreenNavigatorProvider;

  /**
   * Supplies the ReferenceHolder wrapping AppConfiguration, not an AppConfiguration value. The
   * navigator is handed the holder object itself.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  /**
   * Supplies the nested DeepLinkNavigator.Factory type, not a DeepLinkNavigator. Building an
   * actual deep link navigator is left to the module method.
   */
  private final Provider<DeepLinkNavigator.Factory> deepLinkNavigatorFactoryProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public HomeActivityModule_ProvideNavigatorFactory(HomeActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<DeepLinkNavigator.Factory> deepLinkNavigatorFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.homeScreenNavigatorProvider = homeScreenNavigatorProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.deepLinkNavigatorFactoryProvider = deepLinkNavigatorFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public Navigator get() {
    // Java evaluates arguments left to right, so providers are asked in constructor order, from
    // the activity first to the feature flags last. If any provider throws, the later ones are
    // never called and no Navigator is built.
    return provideNavigator(module, activityProvider.get(), videoPlaybackNavigatorProvider.get(), detailsNavigatorProvider.get(), homeScreenNavigatorProvider.get(), appConfigurationHolderProvider.get(), deepLinkNavigatorFactoryProvider.get(), featureFlagValueProvider.get());
  }

  /**
   * Only wraps the module and the seven providers in a new factory. No provider is resolved until
   * get() is called on the result.
   */
  public static HomeActivityModule_ProvideNavigatorFactory create(HomeActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<DeepLinkNavigator.Factory> deepLinkNavigatorFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new HomeActivityModule_ProvideNavigatorFactory(module, activityProvider, videoPlaybackNavigatorProvider, detailsNavigatorProvider, homeScreenNavigatorProvider, appConfigurationHolderProvider, deepLinkNavigatorFactoryProvider, featureFlagValueProvider);
  }

  public static Navigator provideNavigator(HomeActivityModule instance, FragmentActivity activity,
      VideoPlaybackNavigator videoPlaybackNavigator, DetailsNavigator detailsNavigator,
      HomeScreenNavigator homeScreenNavigator,
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      DeepLinkNavigator.Factory deepLinkNavigatorFactory,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // A null from the module's provideNavigator raises a NullPointerException here. Callers of
    // get() therefore never receive a null Navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(activity, videoPlaybackNavigator, detailsNavigator, homeScreenNavigator, appConfigurationHolder, deepLinkNavigatorFactory, featureFlagValueProvider));
  }
}
