/*
 * Builds a WatchlistNavigatorImpl for Dagger around a NavController taken from its provider.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistNavigatorImpl_Factory implements Factory<WatchlistNavigatorImpl> {
  private final Provider<NavController> navControllerProvider;

  public WatchlistNavigatorImpl_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public WatchlistNavigatorImpl get() {
    // The NavController is fetched on each get() call, so every navigator wraps whatever
    // controller the provider returns at that moment.
    return newInstance(navControllerProvider.get());
  }

  public static WatchlistNavigatorImpl_Factory create(
      Provider<NavController> navControllerProvider) {
    return new WatchlistNavigatorImpl_Factory(navControllerProvider);
  }

  public static WatchlistNavigatorImpl newInstance(NavController navController) {
    return new WatchlistNavigatorImpl(navController);
  }
}
