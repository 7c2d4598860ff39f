/*
 * Builds ContentGridHubNavigatorImpl objects for injection by taking a NavController and a
 * ScreenTypeToNavGraphIdMapper from two stored providers and passing them to the navigator's
 * constructor. The factory holds the providers, not their values, so each get() asks both
 * providers again. Whether the navigator then shares objects with other callers depends on how
 * those providers are scoped.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentGridHubNavigatorImpl_Factory implements Factory<ContentGridHubNavigatorImpl> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<ScreenTypeToNavGraphIdMapper> screenTypeToNavGraphIdMapperProvider;

  public ContentGridHubNavigatorImpl_Factory(Provider<NavController> navControllerProvider,
      Provider<ScreenTypeToNavGraphIdMapper> screenTypeToNavGraphIdMapperProvider) {
    this.navControllerProvider = navControllerProvider;
    this.screenTypeToNavGraphIdMapperProvider = screenTypeToNavGraphIdMapperProvider;
  }

  @Override
  public ContentGridHubNavigatorImpl get() {
    // Dependencies are resolved here rather than in the constructor, NavController first and then
    // the mapper, so a provider that fails throws out of get() and no navigator is built.
    return newInstance(navControllerProvider.get(), screenTypeToNavGraphIdMapperProvider.get());
  }

  public static ContentGridHubNavigatorImpl_Factory create(
      Provider<NavController> navControllerProvider,
      Provider<ScreenTypeToNavGraphIdMapper> screenTypeToNavGraphIdMapperProvider) {
    return new ContentGridHubNavigatorImpl_Factory(navControllerProvider, screenTypeToNavGraphIdMapperProvider);
  }

  public static ContentGridHubNavigatorImpl newInstance(NavController navController,
      ScreenTypeToNavGraphIdMapper screenTypeToNavGraphIdMapper) {
    return new ContentGridHubNavigatorImpl(navController, screenTypeToNavGraphIdMapper);
  }
}
