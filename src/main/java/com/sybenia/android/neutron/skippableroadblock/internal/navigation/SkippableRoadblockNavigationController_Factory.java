/*
 * Creates SkippableRoadblockNavigationController for Dagger from four dependencies: a Fragment, a
 * SkippableRoadblockNavigator, a DeepLinkFallbackNavigator and DeeplinkData. get() resolves each
 * Provider in that order and forwards the values to newInstance, which calls the controller's
 * constructor. create() only wraps the providers. The navigator also comes from a provider, so the
 * navigator a controller receives is whatever that provider returns at the time of get().
 */
package com.sybenia.android.neutron.skippableroadblock.internal.navigation;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.account.premium.internal.navigation.deeplink.DeepLinkFallbackNavigator;
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkippableRoadblockNavigationController_Factory implements Factory<SkippableRoadblockNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SkippableRoadblockNavigator> skippableRoadblockNavigatorProvider;

  private final Provider<DeepLinkFallbackNavigator> deepLinkFallbackNavigatorProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  public SkippableRoadblockNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<SkippableRoadblockNavigator> skippableRoadblockNavigatorProvider,
      Provider<DeepLinkFallbackNavigator> deepLinkFallbackNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.fragmentProvider = fragmentProvider;
    this.skippableRoadblockNavigatorProvider = skippableRoadblockNavigatorProvider;
    this.deepLinkFallbackNavigatorProvider = deepLinkFallbackNavigatorProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  @Override
  public SkippableRoadblockNavigationController get() {
    // The providers are queried in constructor-parameter order, with the fragment first. If the
    // fragment provider throws, none of the navigation dependencies are requested.
    return newInstance(fragmentProvider.get(), skippableRoadblockNavigatorProvider.get(), deepLinkFallbackNavigatorProvider.get(), deeplinkDataProvider.get());
  }

  public static SkippableRoadblockNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<SkippableRoadblockNavigator> skippableRoadblockNavigatorProvider,
      Provider<DeepLinkFallbackNavigator> deepLinkFallbackNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    return new SkippableRoadblockNavigationController_Factory(fragmentProvider, skippableRoadblockNavigatorProvider, deepLinkFallbackNavigatorProvider, deeplinkDataProvider);
  }

  /**
   * Lets a caller pass ready-made values, for example a stand-alone fragment, without going
   * through providers. No null check happens before the constructor runs.
   */
  public static SkippableRoadblockNavigationController newInstance(Fragment fragment,
      SkippableRoadblockNavigator skippableRoadblockNavigator,
      DeepLinkFallbackNavigator deepLinkFallbackNavigator, DeeplinkData deeplinkData) {
    return new SkippableRoadblockNavigationController(fragment, skippableRoadblockNavigator, deepLinkFallbackNavigator, deeplinkData);
  }
}
