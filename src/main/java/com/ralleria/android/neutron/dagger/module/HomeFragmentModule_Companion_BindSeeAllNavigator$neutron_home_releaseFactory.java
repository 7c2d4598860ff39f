/*
 * Supplies a SeeAllNavigator. It takes an AndroidUiComponent from its provider and passes it to
 * bindSeeAllNavigator$neutron_home_release on HomeFragmentModule.Companion_2. Because this factory
 * carries a provider, each create() call builds a new factory around the given provider rather
 * than returning a shared one.
 */
package com.ralleria.android.neutron.dagger.module;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.neutron.navigation.SeeAllNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_Companion_BindSeeAllNavigator$neutron_home_releaseFactory implements Factory<SeeAllNavigator> {
  private final Provider<AndroidUiComponent> androidUiComponentProvider;

  public HomeFragmentModule_Companion_BindSeeAllNavigator$neutron_home_releaseFactory(
      Provider<AndroidUiComponent> androidUiComponentProvider) {
    this.androidUiComponentProvider = androidUiComponentProvider;
  }

  @Override
  public SeeAllNavigator get() {
    // The AndroidUiComponent is fetched afresh on every get(). The navigator is built with
    // whatever the provider returns at that moment.
    return bindSeeAllNavigator$neutron_home_release(androidUiComponentProvider.get());
  }

  public static HomeFragmentModule_Companion_BindSeeAllNavigator$neutron_home_releaseFactory create(
      Provider<AndroidUiComponent> androidUiComponentProvider) {
    return new HomeFragmentModule_Companion_BindSeeAllNavigator$neutron_home_releaseFactory(androidUiComponentProvider);
  }

  public static SeeAllNavigator bindSeeAllNavigator$neutron_home_release(AndroidUiComponent androidUiComponent) {
    // A null from the companion method becomes a NullPointerException, so no null SeeAllNavigator
    // is handed out.
    return Preconditions.checkNotNullFromProvides(HomeFragmentModule.Companion_2.bindSeeAllNavigator$neutron_home_release(androidUiComponent));
  }
}
