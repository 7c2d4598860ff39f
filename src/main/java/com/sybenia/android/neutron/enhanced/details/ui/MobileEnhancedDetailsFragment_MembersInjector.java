/*
 * Fills three fields of a MobileEnhancedDetailsFragment from Dagger providers. injectMembers
 * fetches a value from each provider and hands it to a static setter that writes the field
 * directly. The navigation controller goes through EnhancedDetailsFragment_MembersInjector's
 * setter, while the toolbar logic and the cast-button view-model provider use setters declared
 * here. Values are fetched on every call, so whether an injection gets a shared or a new object
 * depends on each provider's scope.
 */
package com.sybenia.android.neutron.enhanced.details.ui;

import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationController;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileEnhancedDetailsFragment_MembersInjector implements MembersInjector<MobileEnhancedDetailsFragment> {
  private final Provider<DetailsNavigationController> detailsNavigationControllerProvider;

  private final Provider<EnhancedDetailsToolbarLogic> toolbarlogicProvider;

  /**
   * Injection hands the fragment an ExternalViewModelProvider wrapper, not a
   * CastButtonEventsViewModel itself, so the fragment decides when to obtain the view model.
   */
  private final Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider;

  public MobileEnhancedDetailsFragment_MembersInjector(
      Provider<DetailsNavigationController> detailsNavigationControllerProvider,
      Provider<EnhancedDetailsToolbarLogic> toolbarlogicProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider) {
    this.detailsNavigationControllerProvider = detailsNavigationControllerProvider;
    this.toolbarlogicProvider = toolbarlogicProvider;
    this.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
  }

  public static MembersInjector<MobileEnhancedDetailsFragment> create(
      Provider<DetailsNavigationController> detailsNavigationControllerProvider,
      Provider<EnhancedDetailsToolbarLogic> toolbarlogicProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider) {
    return new MobileEnhancedDetailsFragment_MembersInjector(detailsNavigationControllerProvider, toolbarlogicProvider, castButtonExternalViewModelProvider);
  }

  @Override
  public void injectMembers(MobileEnhancedDetailsFragment instance) {
    // Providers are read in a fixed order: navigation controller, toolbar logic, then the
    // cast-button provider. A provider that throws leaves the fields after it unset.
    EnhancedDetailsFragment_MembersInjector.injectDetailsNavigationController(instance, detailsNavigationControllerProvider.get());
    injectToolbarlogic(instance, toolbarlogicProvider.get());
    injectCastButtonExternalViewModelProvider(instance, castButtonExternalViewModelProvider.get());
  }

  /**
   * Public and static so that other injectors or tests can set this field with any value, without
   * building this injector or its providers.
   */
  public static void injectToolbarlogic(MobileEnhancedDetailsFragment instance,
      EnhancedDetailsToolbarLogic toolbarlogic) {
    instance.toolbarlogic = toolbarlogic;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.FRAGMENT
  )
  public static void injectCastButtonExternalViewModelProvider(
      MobileEnhancedDetailsFragment instance,
      ExternalViewModelProvider<CastButtonEventsViewModel> castButtonExternalViewModelProvider) {
    // Apart from the annotation above, this is a plain field assignment, so a direct call skips
    // the provider entirely.
    instance.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
  }
}
