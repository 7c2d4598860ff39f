/*
 * Fills the navigation controller field of an EnhancedLiveTVFragment that already exists, taking
 * the value from a provider fixed at construction, instead of building the fragment itself.
 */
package com.sybenia.android.neutron.enhanced.live.internal;

import com.sybenia.android.neutron.enhanced.live.internal.navigate.EnhancedLiveTvNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnhancedLiveTVFragment_MembersInjector implements MembersInjector<EnhancedLiveTVFragment> {
  private final Provider<EnhancedLiveTvNavigationController> enhancedLiveTvNavigationControllerProvider;

  public EnhancedLiveTVFragment_MembersInjector(
      Provider<EnhancedLiveTvNavigationController> enhancedLiveTvNavigationControllerProvider) {
    this.enhancedLiveTvNavigationControllerProvider = enhancedLiveTvNavigationControllerProvider;
  }

  public static MembersInjector<EnhancedLiveTVFragment> create(
      Provider<EnhancedLiveTvNavigationController> enhancedLiveTvNavigationControllerProvider) {
    return new EnhancedLiveTVFragment_MembersInjector(enhancedLiveTvNavigationControllerProvider);
  }

  @Override
  public void injectMembers(EnhancedLiveTVFragment instance) {
    // Each injection asks the provider once, so injecting two fragments calls get() twice.
    injectEnhancedLiveTvNavigationController(instance, enhancedLiveTvNavigationControllerProvider.get());
  }

  public static void injectEnhancedLiveTvNavigationController(EnhancedLiveTVFragment instance,
      EnhancedLiveTvNavigationController enhancedLiveTvNavigationController) {
    // This is a direct field write from this package, so the fragment's field must keep this name
    // and must not become private.
    instance.enhancedLiveTvNavigationController = enhancedLiveTvNavigationController;
  }
}
