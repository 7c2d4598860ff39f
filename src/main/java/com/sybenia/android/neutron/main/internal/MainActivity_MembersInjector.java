/*
 * Fills eight fields on an already constructed MainActivity from Dagger providers. The constructor
 * and create only store the providers, so nothing is resolved until injectMembers runs.
 * injectMembers takes one value from each provider in a fixed order and hands it to a static
 * setter that writes the matching field directly. Those fields must therefore be non-private and
 * visible from this package. Each static inject method writes a single field and can also be
 * called on its own.
 */
package com.sybenia.android.neutron.main.internal;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.auth.ui.SubscriptionSuccessFragmentFactory;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.modulesapi.bala.BalaFullScreenNavigator;
import com.ralleria.android.neutron.modulesapi.channel.ChannelCompatibilityProvider;
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController;
import com.ralleria.android.neutron.modulesapi.home.BottomNavFragmentFactory;
import com.ralleria.android.neutron.modulesapi.home.HomeFragmentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The value injected from this provider is an ExternalViewModelProvider object, not a
   * SuccessfulAuthMessageViewModel instance.
   */
  private final Provider<ExternalViewModelProvider<SuccessfulAuthMessageViewModel>> successfulSignInExternalViewModelProvider;

  private final Provider<BalaFullScreenNavigator> balaNavigatorProvider;

  private final Provider<SubscriptionSuccessFragmentFactory> subscriptionSuccessFragmentFactoryProvider;

  /**
   * Despite its name this field is a Provider of FeatureFlagValueProvider; its get returns the
   * flag provider that is stored on the activity.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<BottomNavFragmentFactory> bottomNavFragmentFactoryProvider;

  private final Provider<HomeFragmentFactory> homeFragmentFactoryProvider;

  /**
   * Likewise a Provider whose get yields the ChannelCompatibilityProvider written to the activity.
   */
  private final Provider<ChannelCompatibilityProvider> channelCompatibilityProvider;

  private final Provider<ChannelsController> channelsControllerProvider;

  public MainActivity_MembersInjector(
      Provider<ExternalViewModelProvider<SuccessfulAuthMessageViewModel>> successfulSignInExternalViewModelProvider,
      Provider<BalaFullScreenNavigator> balaNavigatorProvider,
      Provider<SubscriptionSuccessFragmentFactory> subscriptionSuccessFragmentFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<BottomNavFragmentFactory> bottomNavFragmentFactoryProvider,
      Provider<HomeFragmentFactory> homeFragmentFactoryProvider,
      Provider<ChannelCompatibilityProvider> channelCompatibilityProvider,
      Provider<ChannelsController> channelsControllerProvider) {
    // The providers are stored unchecked; a null one fails with NullPointerException only when
    // injectMembers calls get on it.
    this.successfulSignInExternalViewModelProvider = successfulSignInExternalViewModelProvider;
    this.balaNavigatorProvider = balaNavigatorProvider;
    this.subscriptionSuccessFragmentFactoryProvider = subscriptionSuccessFragmentFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.bottomNavFragmentFactoryProvider = bottomNavFragmentFactoryProvider;
    this.homeFragmentFactoryProvider = homeFragmentFactoryProvider;
    this.channelCompatibilityProvider = channelCompatibilityProvider;
    this.channelsControllerProvider = channelsControllerProvider;
  }

  /**
   * Argument order mirrors the constructor. Every parameter type is distinct, so a swapped
   * argument fails to compile rather than injecting the wrong value.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ExternalViewModelProvider<SuccessfulAuthMessageViewModel>> successfulSignInExternalViewModelProvider,
      Provider<BalaFullScreenNavigator> balaNavigatorProvider,
      Provider<SubscriptionSuccessFragmentFactory> subscriptionSuccessFragmentFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<BottomNavFragmentFactory> bottomNavFragmentFactoryProvider,
      Provider<HomeFragmentFactory> homeFragmentFactoryProvider,
      Provider<ChannelCompatibilityProvider> channelCompatibilityProvider,
      Provider<ChannelsController> channelsControllerProvider) {
    return new MainActivity_MembersInjector(successfulSignInExternalViewModelProvider, balaNavigatorProvider, subscriptionSuccessFragmentFactoryProvider, featureFlagValueProvider, bottomNavFragmentFactoryProvider, homeFragmentFactoryProvider, channelCompatibilityProvider, channelsControllerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSuccessfulSignInExternalViewModelProvider(instance, successfulSignInExternalViewModelProvider.get());
    injectBalaNavigator(instance, balaNavigatorProvider.get());
    injectSubscriptionSuccessFragmentFactory(instance, subscriptionSuccessFragmentFactoryProvider.get());
    injectFeatureFlagValueProvider(instance, featureFlagValueProvider.get());
    injectBottomNavFragmentFactory(instance, bottomNavFragmentFactoryProvider.get());
    injectHomeFragmentFactory(instance, homeFragmentFactoryProvider.get());
    injectChannelCompatibilityProvider(instance, channelCompatibilityProvider.get());
    injectChannelsController(instance, channelsControllerProvider.get());
  }

  public static void injectSuccessfulSignInExternalViewModelProvider(MainActivity instance,
      ExternalViewModelProvider<SuccessfulAuthMessageViewModel> successfulSignInExternalViewModelProvider) {
    // Writes the field directly without checking the value, so a null from the provider is stored
    // as given.
    instance.successfulSignInExternalViewModelProvider = successfulSignInExternalViewModelProvider;
  }

  public static void injectBalaNavigator(MainActivity instance,
      BalaFullScreenNavigator balaNavigator) {
    // Same direct field write; calling it after injectMembers replaces the navigator already
    // injected.
    instance.balaNavigator = balaNavigator;
  }

  public static void injectSubscriptionSuccessFragmentFactory(MainActivity instance,
      SubscriptionSuccessFragmentFactory subscriptionSuccessFragmentFactory) {
    instance.subscriptionSuccessFragmentFactory = subscriptionSuccessFragmentFactory;
  }

  public static void injectFeatureFlagValueProvider(MainActivity instance,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // Stores the flag provider itself; flag values are not read here.
    instance.featureFlagValueProvider = featureFlagValueProvider;
  }

  public static void injectBottomNavFragmentFactory(MainActivity instance,
      BottomNavFragmentFactory bottomNavFragmentFactory) {
    // Overwrites any previous factory held by the activity.
    instance.bottomNavFragmentFactory = bottomNavFragmentFactory;
  }

  public static void injectHomeFragmentFactory(MainActivity instance,
      HomeFragmentFactory homeFragmentFactory) {
    // Direct assignment with no copy or validation of the factory.
    instance.homeFragmentFactory = homeFragmentFactory;
  }

  public static void injectChannelCompatibilityProvider(MainActivity instance,
      ChannelCompatibilityProvider channelCompatibilityProvider) {
    // Stores the object returned by the provider's get, not the provider itself.
    instance.channelCompatibilityProvider = channelCompatibilityProvider;
  }

  public static void injectChannelsController(MainActivity instance,
      ChannelsController channelsController) {
    // Last step of injectMembers, so this field is set only if every earlier provider returned
    // without throwing.
    instance.channelsController = channelsController;
  }
}
