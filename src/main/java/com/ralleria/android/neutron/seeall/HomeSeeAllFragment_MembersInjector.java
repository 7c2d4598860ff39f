/*
 * Fills the injectable fields of a HomeSeeAllFragment from five providers supplied at
 * construction. injectMembers asks each provider for one value and stores it in the fragment. The
 * list decorator goes through SeeAllFragment_MembersInjector, and the other four go through this
 * class's static setters. Each setter can also be called on its own to set a single field without
 * running the whole injector.
 */
package com.ralleria.android.neutron.seeall;

import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController;
import com.ralleria.android.neutron.moduleui.seeall.SeeAllFragment_MembersInjector;
import com.ralleria.android.neutron.moduleui.seeall.SeeAllListDecorator;
import com.ralleria.android.neutron.navigation.HomeNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSeeAllFragment_MembersInjector implements MembersInjector<HomeSeeAllFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches its values at that
   * moment. Whether get() returns a shared object or a new one depends on how each type is bound.
   */
  private final Provider<SeeAllListDecorator> seeAllListDecoratorProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<HomeNavigationController> homeNavigationControllerProvider;

  /**
   * Supplies an ExternalViewModelProvider rather than an MvpdBrandingViewModel, so the fragment
   * receives a way to reach the view model instead of an instance.
   */
  private final Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider;

  private final Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider;

  public HomeSeeAllFragment_MembersInjector(
      Provider<SeeAllListDecorator> seeAllListDecoratorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<HomeNavigationController> homeNavigationControllerProvider,
      Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider,
      Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider) {
    this.seeAllListDecoratorProvider = seeAllListDecoratorProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
    this.mvpdBrandingViewModelProvider = mvpdBrandingViewModelProvider;
    this.mvpdStoreNavigationControllerProvider = mvpdStoreNavigationControllerProvider;
  }

  /**
   * Does the same as the constructor. Providers are stored without checks, so a null provider only
   * fails, with a NullPointerException, when injectMembers calls get() on it.
   */
  public static MembersInjector<HomeSeeAllFragment> create(
      Provider<SeeAllListDecorator> seeAllListDecoratorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<HomeNavigationController> homeNavigationControllerProvider,
      Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider,
      Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider) {
    return new HomeSeeAllFragment_MembersInjector(seeAllListDecoratorProvider, featureFlagValueProvider, homeNavigationControllerProvider, mvpdBrandingViewModelProvider, mvpdStoreNavigationControllerProvider);
  }

  @Override
  public void injectMembers(HomeSeeAllFragment instance) {
    // The decorator field is set through SeeAllFragment_MembersInjector's static setter, not one
    // in this class, so a change to that field has to be made in that injector as well.
    SeeAllFragment_MembersInjector.injectSeeAllListDecorator(instance, seeAllListDecoratorProvider.get());
    injectFeatureFlagValueProvider(instance, featureFlagValueProvider.get());
    injectHomeNavigationController(instance, homeNavigationControllerProvider.get());
    injectMvpdBrandingViewModelProvider(instance, mvpdBrandingViewModelProvider.get());
    injectMvpdStoreNavigationController(instance, mvpdStoreNavigationControllerProvider.get());
  }

  public static void injectFeatureFlagValueProvider(HomeSeeAllFragment instance,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // Plain field assignment with no null check, so the field must be reachable from this package
    // and a null argument is stored as it is.
    instance.featureFlagValueProvider = featureFlagValueProvider;
  }

  public static void injectHomeNavigationController(HomeSeeAllFragment instance,
      HomeNavigationController homeNavigationController) {
    instance.homeNavigationController = homeNavigationController;
  }

  /**
   * The ViewModelProvider annotation with FRAGMENT type on this setter marks which
   * ExternalViewModelProvider binding the injected value belongs to.
   */
  @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
  public static void injectMvpdBrandingViewModelProvider(HomeSeeAllFragment instance,
      ExternalViewModelProvider<MvpdBrandingViewModel> mvpdBrandingViewModelProvider) {
    instance.mvpdBrandingViewModelProvider = mvpdBrandingViewModelProvider;
  }

  public static void injectMvpdStoreNavigationController(HomeSeeAllFragment instance,
      MvpdStoreNavigationController mvpdStoreNavigationController) {
    instance.mvpdStoreNavigationController = mvpdStoreNavigationController;
  }
}
