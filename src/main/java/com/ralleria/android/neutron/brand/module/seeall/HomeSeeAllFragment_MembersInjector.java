/*
 * Fills the fields of a HomeSeeAllFragment that already exists, using eight Providers passed to
 * the constructor or to create. injectMembers takes one value from each Provider and writes it
 * into the fragment. The list decorator goes through SeeAllFragment_MembersInjector's static
 * method, and the other seven go through this class's static inject methods. Those methods assign
 * fields on HomeSeeAllFragment directly, so none of those fields can be private. Any code in this
 * package can call one of them to set a single field.
 */
package com.ralleria.android.neutron.brand.module.seeall;

import androidx.navigation.NavController;

import com.ralleria.android.neutron.commons.dagger.Optional;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController;
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator;
import com.ralleria.android.neutron.moduleui.seeall.SeeAllFragment_MembersInjector;
import com.ralleria.android.neutron.moduleui.seeall.SeeAllListDecorator;
import com.ralleria.android.neutron.navigation.BrandNavigationController;
import com.ralleria.android.neutron.navigation.SeeAllNavAction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSeeAllFragment_MembersInjector implements MembersInjector<HomeSeeAllFragment> {
  /**
   * This is the one Provider whose value is written through SeeAllFragment_MembersInjector rather
   * than through a method of this class.
   */
  private final Provider<SeeAllListDecorator> seeAllListDecoratorProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<BrandNavigationController> brandNavigationControllerProvider;

  private final Provider<HomeSeeAllModuleViewModel> homeModuleViewModelProvider;

  private final Provider<EventBasedGraphNavigator<SeeAllNavAction>> graphNavigatorProvider;

  /**
   * Supplies an ExternalViewModelProvider that wraps MvpdBrandingViewModel, not the view model
   * itself. The fragment stores the wrapper.
   */
  private final Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider;

  private final Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider;

  private final Provider<NavController> navControllerProvider;

  /**
   * The constructor only stores the Providers. No Provider is asked for a value until
   * injectMembers runs.
   */
  public HomeSeeAllFragment_MembersInjector(
      Provider<SeeAllListDecorator> seeAllListDecoratorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<BrandNavigationController> brandNavigationControllerProvider,
      Provider<HomeSeeAllModuleViewModel> homeModuleViewModelProvider,
      Provider<EventBasedGraphNavigator<SeeAllNavAction>> graphNavigatorProvider,
      Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider,
      Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider,
      Provider<NavController> navControllerProvider) {
    this.seeAllListDecoratorProvider = seeAllListDecoratorProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.brandNavigationControllerProvider = brandNavigationControllerProvider;
    this.homeModuleViewModelProvider = homeModuleViewModelProvider;
    this.graphNavigatorProvider = graphNavigatorProvider;
    this.mvpdBrandingViewModelProvider = mvpdBrandingViewModelProvider;
    this.mvpdStoreNavigationControllerProvider = mvpdStoreNavigationControllerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  /**
   * Does the same as the constructor, but the return type is the MembersInjector interface rather
   * than this class.
   */
  public static MembersInjector<HomeSeeAllFragment> create(
      Provider<SeeAllListDecorator> seeAllListDecoratorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<BrandNavigationController> brandNavigationControllerProvider,
      Provider<HomeSeeAllModuleViewModel> homeModuleViewModelProvider,
      Provider<EventBasedGraphNavigator<SeeAllNavAction>> graphNavigatorProvider,
      Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider,
      Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider,
      Provider<NavController> navControllerProvider) {
    return new HomeSeeAllFragment_MembersInjector(seeAllListDecoratorProvider, featureFlagValueProvider, brandNavigationControllerProvider, homeModuleViewModelProvider, graphNavigatorProvider, mvpdBrandingViewModelProvider, mvpdStoreNavigationControllerProvider, navControllerProvider);
  }

  /**
   * Asks each Provider once per call, in the order written, and stores each value at once. If a
   * Provider throws, the fields before it are already set and the fields after it are untouched.
   * Calling this again on the same fragment reads every Provider again and overwrites all eight
   * fields. No value is checked for null; whatever a Provider returns is stored.
   */
  @Override
  public void injectMembers(HomeSeeAllFragment instance) {
    SeeAllFragment_MembersInjector.injectSeeAllListDecorator(instance, seeAllListDecoratorProvider.get());
    injectFeatureFlagValueProvider(instance, featureFlagValueProvider.get());
    injectBrandNavigationController(instance, brandNavigationControllerProvider.get());
    injectHomeModuleViewModel(instance, homeModuleViewModelProvider.get());
    injectGraphNavigator(instance, graphNavigatorProvider.get());
    injectMvpdBrandingViewModelProvider(instance, mvpdBrandingViewModelProvider.get());
    injectMvpdStoreNavigationController(instance, mvpdStoreNavigationControllerProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  /**
   * Each static inject method does a single assignment with no checks, so a caller can set one
   * field without running the rest of injectMembers.
   */
  public static void injectFeatureFlagValueProvider(HomeSeeAllFragment instance,
      FeatureFlagValueProvider featureFlagValueProvider) {
    instance.featureFlagValueProvider = featureFlagValueProvider;
  }

  public static void injectBrandNavigationController(HomeSeeAllFragment instance,
      BrandNavigationController brandNavigationController) {
    instance.brandNavigationController = brandNavigationController;
  }

  public static void injectHomeModuleViewModel(HomeSeeAllFragment instance,
      HomeSeeAllModuleViewModel homeModuleViewModel) {
    instance.homeModuleViewModel = homeModuleViewModel;
  }

  public static void injectGraphNavigator(HomeSeeAllFragment instance,
      EventBasedGraphNavigator<SeeAllNavAction> graphNavigator) {
    instance.graphNavigator = graphNavigator;
  }

  /**
   * The body only assigns the field; the ViewModelProvider annotation with type FRAGMENT changes
   * nothing in it.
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

  /**
   * A null NavController is stored as given; nothing here rejects it.
   */
  @Optional
  public static void injectNavController(HomeSeeAllFragment instance, NavController navController) {
    instance.navController = navController;
  }
}
