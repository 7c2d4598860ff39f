/*
 * Sets the field-injected DetailsNavigationController of an EnhancedDetailsFragment for Dagger.
 * injectMembers takes one controller from the provider and passes it to the static
 * injectDetailsNavigationController, which assigns the field. Injection has to run before the
 * fragment reads the field, otherwise the fragment sees whatever value the field held before.
 */
package com.sybenia.android.neutron.enhanced.details.ui;

import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnhancedDetailsFragment_MembersInjector implements MembersInjector<EnhancedDetailsFragment> {
  private final Provider<DetailsNavigationController> detailsNavigationControllerProvider;

  public EnhancedDetailsFragment_MembersInjector(
      Provider<DetailsNavigationController> detailsNavigationControllerProvider) {
    this.detailsNavigationControllerProvider = detailsNavigationControllerProvider;
  }

  public static MembersInjector<EnhancedDetailsFragment> create(
      Provider<DetailsNavigationController> detailsNavigationControllerProvider) {
    return new EnhancedDetailsFragment_MembersInjector(detailsNavigationControllerProvider);
  }

  @Override
  public void injectMembers(EnhancedDetailsFragment instance) {
    injectDetailsNavigationController(instance, detailsNavigationControllerProvider.get());
  }

  public static void injectDetailsNavigationController(EnhancedDetailsFragment instance,
      DetailsNavigationController detailsNavigationController) {
    // Assigns the field directly, so it cannot be private. A second call replaces the earlier
    // controller.
    instance.detailsNavigationController = detailsNavigationController;
  }
}
