/*
 * Dagger factory that builds an EnhancedBrowseNavigationController from a DetailsNavigator and an
 * EnhancedBrowseInnerNavigator. The two providers are stored once at construction. Each get() asks
 * both providers for a value and passes them to newInstance, which calls the constructor, so every
 * get() yields a new controller. create() is the static way to wrap two given providers in a new
 * factory.
 */
package com.sybenia.android.neutron.enhanced.browse.internal;

import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedBrowseNavigationController_Factory implements Factory<EnhancedBrowseNavigationController> {
  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  private final Provider<EnhancedBrowseInnerNavigator> enhancedBrowseInnerNavigatorProvider;

  public EnhancedBrowseNavigationController_Factory(
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<EnhancedBrowseInnerNavigator> enhancedBrowseInnerNavigatorProvider) {
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.enhancedBrowseInnerNavigatorProvider = enhancedBrowseInnerNavigatorProvider;
  }

  @Override
  public EnhancedBrowseNavigationController get() {
    // Providers are asked in constructor-parameter order, details navigator first, and only when a
    // controller is requested, never in this factory's constructor.
    return newInstance(detailsNavigatorProvider.get(), enhancedBrowseInnerNavigatorProvider.get());
  }

  public static EnhancedBrowseNavigationController_Factory create(
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<EnhancedBrowseInnerNavigator> enhancedBrowseInnerNavigatorProvider) {
    return new EnhancedBrowseNavigationController_Factory(detailsNavigatorProvider, enhancedBrowseInnerNavigatorProvider);
  }

  /**
   * Takes already-resolved values and adds no null checks of its own before calling the
   * constructor.
   */
  public static EnhancedBrowseNavigationController newInstance(
      DetailsNavigator detailsNavigator, EnhancedBrowseInnerNavigator enhancedBrowseInnerNavigator) {
    return new EnhancedBrowseNavigationController(detailsNavigator, enhancedBrowseInnerNavigator);
  }
}
