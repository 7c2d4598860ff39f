/*
 * Builds SkippableRoadblockNavigationController.EventObserver objects for Dagger. The factory
 * keeps one Provider for each constructor dependency. Each get() call pulls a value from every
 * provider and passes them to newInstance, which calls the EventObserver constructor. create()
 * only wraps the five providers, while newInstance() lets a caller build an observer from values
 * it already has. Nothing is cached here, so whether two observers share a callback, navigator,
 * lifecycle owner or deeplink data depends on what each Provider returns.
 */
package com.sybenia.android.neutron.skippableroadblock.internal.navigation;

import androidx.lifecycle.LifecycleOwner;

import com.ralleria.android.neutron.account.premium.internal.navigation.deeplink.DeepLinkFallbackNavigator;
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback;
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkippableRoadblockNavigationController_EventObserver_Factory implements Factory<SkippableRoadblockNavigationController.EventObserver> {
  /**
   * Providers are stored here, not their values, so no lookup happens until get() is called and
   * each observer gets whatever the providers hand out at that moment.
   */
  private final Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider;

  private final Provider<DeepLinkFallbackNavigator> deepLinkFallbackNavigatorProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<ContentNavigationController> contentNavigationControllerProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  public SkippableRoadblockNavigationController_EventObserver_Factory(
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider,
      Provider<DeepLinkFallbackNavigator> deepLinkFallbackNavigatorProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.premiumAuthResultCallbackProvider = premiumAuthResultCallbackProvider;
    this.deepLinkFallbackNavigatorProvider = deepLinkFallbackNavigatorProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contentNavigationControllerProvider = contentNavigationControllerProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  @Override
  public SkippableRoadblockNavigationController.EventObserver get() {
    // Java evaluates these arguments left to right, in constructor-parameter order. If one
    // provider throws, the exception leaves get() unchanged and the providers after it are never
    // called.
    return newInstance(premiumAuthResultCallbackProvider.get(), deepLinkFallbackNavigatorProvider.get(), lifecycleOwnerProvider.get(), contentNavigationControllerProvider.get(), deeplinkDataProvider.get());
  }

  public static SkippableRoadblockNavigationController_EventObserver_Factory create(
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider,
      Provider<DeepLinkFallbackNavigator> deepLinkFallbackNavigatorProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    return new SkippableRoadblockNavigationController_EventObserver_Factory(premiumAuthResultCallbackProvider, deepLinkFallbackNavigatorProvider, lifecycleOwnerProvider, contentNavigationControllerProvider, deeplinkDataProvider);
  }

  /**
   * The five parameters mirror the EventObserver constructor one to one. Their types all differ,
   * so passing them in the wrong order fails to compile instead of silently swapping values.
   */
  public static SkippableRoadblockNavigationController.EventObserver newInstance(
      PremiumAuthResultCallback premiumAuthResultCallback,
      DeepLinkFallbackNavigator deepLinkFallbackNavigator, LifecycleOwner lifecycleOwner,
      ContentNavigationController contentNavigationController, DeeplinkData deeplinkData) {
    return new SkippableRoadblockNavigationController.EventObserver(premiumAuthResultCallback, deepLinkFallbackNavigator, lifecycleOwner, contentNavigationController, deeplinkData);
  }
}
