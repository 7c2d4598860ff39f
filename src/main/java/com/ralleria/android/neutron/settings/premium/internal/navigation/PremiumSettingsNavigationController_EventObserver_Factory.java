/*
 * Provides PremiumSettingsNavigationController.EventObserver, a nested type of the controller,
 * from a FragmentActivity and a PremiumAuthResultCallback. Unlike the controller factories in this
 * package, it takes the activity rather than a Fragment and no NavController. get() resolves both
 * providers and passes them through newInstance to the observer's constructor.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSettingsNavigationController_EventObserver_Factory implements Factory<PremiumSettingsNavigationController.EventObserver> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider;

  public PremiumSettingsNavigationController_EventObserver_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider) {
    this.activityProvider = activityProvider;
    this.premiumAuthResultCallbackProvider = premiumAuthResultCallbackProvider;
  }

  @Override
  public PremiumSettingsNavigationController.EventObserver get() {
    // The activity is fetched before the callback, and every call creates a separate observer.
    return newInstance(activityProvider.get(), premiumAuthResultCallbackProvider.get());
  }

  public static PremiumSettingsNavigationController_EventObserver_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider) {
    return new PremiumSettingsNavigationController_EventObserver_Factory(activityProvider, premiumAuthResultCallbackProvider);
  }

  /**
   * The observer's constructor must stay visible to this class for this call to compile.
   */
  public static PremiumSettingsNavigationController.EventObserver newInstance(
      FragmentActivity activity, PremiumAuthResultCallback premiumAuthResultCallback) {
    return new PremiumSettingsNavigationController.EventObserver(activity, premiumAuthResultCallback);
  }
}
