/*
 * Builds RoadblockNavigationController objects from four Providers: the Fragment, a
 * StreamBasedGraphNavigator for RoadblockNavAction, a DeepLinkFallbackNavigator and DeeplinkData.
 * get() asks the four Providers in that order and passes their values by position to newInstance,
 * which calls the constructor. create gives the same setup as the constructor. DeeplinkData is
 * also an input of RoadblockGraphNavigator_Factory, so both roadblock objects read it from a
 * Provider.
 */
package com.ralleria.android.neutron.content.skippableroadblock.internal.navigation;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.account.premium.internal.navigation.DeepLinkFallbackNavigator;
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import com.ralleria.android.neutron.modulesapi.navigation.navigators.StreamBasedGraphNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoadblockNavigationController_Factory implements Factory<RoadblockNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Typed as StreamBasedGraphNavigator, not the EventBasedGraphNavigator taken by
   * HomeSeeAllFragment and the cast module.
   */
  private final Provider<StreamBasedGraphNavigator<RoadblockNavAction>> graphNavigatorProvider;

  private final Provider<DeepLinkFallbackNavigator> deepLinkFallbackNavigatorProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  public RoadblockNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<StreamBasedGraphNavigator<RoadblockNavAction>> graphNavigatorProvider,
      Provider<DeepLinkFallbackNavigator> deepLinkFallbackNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.fragmentProvider = fragmentProvider;
    this.graphNavigatorProvider = graphNavigatorProvider;
    this.deepLinkFallbackNavigatorProvider = deepLinkFallbackNavigatorProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  @Override
  public RoadblockNavigationController get() {
    // Each call asks every Provider once and builds a new controller. A Provider that throws stops
    // the build before the constructor runs, and the later Providers are not asked.
    return newInstance(fragmentProvider.get(), graphNavigatorProvider.get(), deepLinkFallbackNavigatorProvider.get(), deeplinkDataProvider.get());
  }

  public static RoadblockNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<StreamBasedGraphNavigator<RoadblockNavAction>> graphNavigatorProvider,
      Provider<DeepLinkFallbackNavigator> deepLinkFallbackNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    return new RoadblockNavigationController_Factory(fragmentProvider, graphNavigatorProvider, deepLinkFallbackNavigatorProvider, deeplinkDataProvider);
  }

  /**
   * Static, so code that already holds the four values can build a controller without this factory
   * or any Provider. No argument is checked for null.
   */
  public static RoadblockNavigationController newInstance(Fragment fragment,
      StreamBasedGraphNavigator<RoadblockNavAction> graphNavigator,
      DeepLinkFallbackNavigator deepLinkFallbackNavigator, DeeplinkData deeplinkData) {
    return new RoadblockNavigationController(fragment, graphNavigator, deepLinkFallbackNavigator, deeplinkData);
  }
}
