/*
 * Supplies HomeNavigationController instances to Dagger from seven providers: the see-all, URL,
 * details, upsell and video playback navigators, a ReferenceHolder of AppConfiguration and a
 * Fragment. create wraps the providers in a factory. get resolves every provider and passes the
 * results to newInstance, which calls the controller's constructor directly.
 */
package com.ralleria.android.neutron.navigation;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.navigation.URLNavigator;
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator;
import com.ralleria.android.neutron.seeall.SeeAllNavigator;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved values, so each dependency is looked up when get is called
 * rather than when the factory is built.
 */
public final class HomeNavigationController_Factory implements Factory<HomeNavigationController> {
  private final Provider<SeeAllNavigator> seeAllNavigatorProvider;

  private final Provider<URLNavigator> urlNavigatorProvider;

  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  private final Provider<UpsellNavigator> upsellNavigatorProvider;

  private final Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Arguments are stored as given; their order is the same here, in create and in newInstance, and
   * must match the HomeNavigationController constructor.
   */
  public HomeNavigationController_Factory(Provider<SeeAllNavigator> seeAllNavigatorProvider,
      Provider<URLNavigator> urlNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<UpsellNavigator> upsellNavigatorProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<Fragment> fragmentProvider) {
    this.seeAllNavigatorProvider = seeAllNavigatorProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.upsellNavigatorProvider = upsellNavigatorProvider;
    this.videoPlaybackNavigatorProvider = videoPlaybackNavigatorProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeNavigationController get() {
    // Each call resolves all seven providers and builds a new controller; whether the dependencies
    // themselves are shared between calls depends on what each provider returns.
    return newInstance(seeAllNavigatorProvider.get(), urlNavigatorProvider.get(), detailsNavigatorProvider.get(), upsellNavigatorProvider.get(), videoPlaybackNavigatorProvider.get(), appConfigurationHolderProvider.get(), fragmentProvider.get());
  }

  /**
   * Static counterpart to the constructor that returns a factory over the same seven providers.
   */
  public static HomeNavigationController_Factory create(
      Provider<SeeAllNavigator> seeAllNavigatorProvider,
      Provider<URLNavigator> urlNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<UpsellNavigator> upsellNavigatorProvider,
      Provider<VideoPlaybackNavigator> videoPlaybackNavigatorProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<Fragment> fragmentProvider) {
    return new HomeNavigationController_Factory(seeAllNavigatorProvider, urlNavigatorProvider, detailsNavigatorProvider, upsellNavigatorProvider, videoPlaybackNavigatorProvider, appConfigurationHolderProvider, fragmentProvider);
  }

  /**
   * Builds a controller from already-resolved values with no provider involved, for callers that
   * hold the dependencies directly.
   */
  public static HomeNavigationController newInstance(SeeAllNavigator seeAllNavigator,
      URLNavigator urlNavigator, DetailsNavigator detailsNavigator, UpsellNavigator upsellNavigator,
      VideoPlaybackNavigator videoPlaybackNavigator,
      ReferenceHolder<AppConfiguration> appConfigurationHolder, Fragment fragment) {
    return new HomeNavigationController(seeAllNavigator, urlNavigator, detailsNavigator, upsellNavigator, videoPlaybackNavigator, appConfigurationHolder, fragment);
  }
}
