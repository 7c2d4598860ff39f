/*
 * Fills the ten dependency fields of an existing DetailsFragment under Dagger's MembersInjector
 * contract. The constructor stores one javax.inject Provider per field, and create only forwards
 * to it. injectMembers later asks each provider for a value and hands it to the matching static
 * inject method, which writes it straight into the fragment's field. Because the static methods
 * take a value rather than a provider, other code can also set a single field on its own. The
 * fragment must already be constructed before injectMembers runs, since nothing here creates it.
 */
package com.ralleria.android.neutron.details;

import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationController;
import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can serve any number of fragments. Each
 * injectMembers call asks the providers again, and whether two fragments receive the same object
 * depends on how each provider is bound, not on this class.
 */
public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<DetailsDrawables> drawablesProvider;

  private final Provider<DetailsToolbarLogic> toolbarlogicProvider;

  private final Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider;

  private final Provider<CastConstantProvider> pageNameProvider;

  private final Provider<DetailsPageReporter> detailsPageReporterProvider;

  private final Provider<DetailsNavigationController> detailsNavigationControllerProvider;

  private final Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider;

  private final Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider;

  private final Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider;

  private final Provider<AppContentContextUpdater> contentContextUpdaterProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider is only noticed as a
   * NullPointerException when injectMembers calls get() on it, and any fields assigned before that
   * point stay assigned.
   */
  public DetailsFragment_MembersInjector(
      Provider<DetailsDrawables> drawablesProvider,
      Provider<DetailsToolbarLogic> toolbarlogicProvider,
      Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<DetailsPageReporter> detailsPageReporterProvider,
      Provider<DetailsNavigationController> detailsNavigationControllerProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider,
      Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider,
      Provider<AppContentContextUpdater> contentContextUpdaterProvider) {
    this.drawablesProvider = drawablesProvider;
    this.toolbarlogicProvider = toolbarlogicProvider;
    this.authResultVideoPlaybackNavigatorControllerProvider = authResultVideoPlaybackNavigatorControllerProvider;
    this.pageNameProvider = pageNameProvider;
    this.detailsPageReporterProvider = detailsPageReporterProvider;
    this.detailsNavigationControllerProvider = detailsNavigationControllerProvider;
    this.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
    this.mvpdBrandingViewModelProvider = mvpdBrandingViewModelProvider;
    this.mvpdStoreNavigationControllerProvider = mvpdStoreNavigationControllerProvider;
    this.contentContextUpdaterProvider = contentContextUpdaterProvider;
  }

  /**
   * Static entry point that passes its arguments to the constructor in the same order. It returns
   * the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<DetailsFragment> create(
      Provider<DetailsDrawables> drawablesProvider,
      Provider<DetailsToolbarLogic> toolbarlogicProvider,
      Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<DetailsPageReporter> detailsPageReporterProvider,
      Provider<DetailsNavigationController> detailsNavigationControllerProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider,
      Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider,
      Provider<AppContentContextUpdater> contentContextUpdaterProvider) {
    return new DetailsFragment_MembersInjector(drawablesProvider, toolbarlogicProvider, authResultVideoPlaybackNavigatorControllerProvider, pageNameProvider, detailsPageReporterProvider, detailsNavigationControllerProvider, castButtonExternalViewModelProvider, mvpdBrandingViewModelProvider, mvpdStoreNavigationControllerProvider, contentContextUpdaterProvider);
  }

  /**
   * Resolves and assigns the fields one at a time in declaration order, calling each provider's
   * get() just before its value is written. A provider that throws leaves the earlier fields
   * filled and the later ones unchanged. With a null instance, drawablesProvider.get() still runs
   * first, and the NullPointerException only comes from the assignment inside injectDrawables.
   */
  @Override
  public void injectMembers(DetailsFragment instance) {
    injectDrawables(instance, drawablesProvider.get());
    injectToolbarlogic(instance, toolbarlogicProvider.get());
    injectAuthResultVideoPlaybackNavigatorController(instance, authResultVideoPlaybackNavigatorControllerProvider.get());
    injectPageNameProvider(instance, pageNameProvider.get());
    injectDetailsPageReporter(instance, detailsPageReporterProvider.get());
    injectDetailsNavigationController(instance, detailsNavigationControllerProvider.get());
    injectCastButtonExternalViewModelProvider(instance, castButtonExternalViewModelProvider.get());
    injectMvpdBrandingViewModelProvider(instance, mvpdBrandingViewModelProvider.get());
    injectMvpdStoreNavigationController(instance, mvpdStoreNavigationControllerProvider.get());
    injectContentContextUpdater(instance, contentContextUpdaterProvider.get());
  }

  /**
   * Writes the field directly, so DetailsFragment.drawables must be reachable from this package;
   * the same holds for every field the static methods below assign. No value check is made, so a
   * null argument is stored as null.
   */
  public static void injectDrawables(DetailsFragment instance, DetailsDrawables drawables) {
    instance.drawables = drawables;
  }

  public static void injectToolbarlogic(DetailsFragment instance, DetailsToolbarLogic toolbarlogic) {
    instance.toolbarlogic = toolbarlogic;
  }

  @WithFragment
  public static void injectAuthResultVideoPlaybackNavigatorController(
      DetailsFragment instance,
      AuthResultVideoPlaybackNavigatorController authResultVideoPlaybackNavigatorController) {
    instance.authResultVideoPlaybackNavigatorController = authResultVideoPlaybackNavigatorController;
  }

  /**
   * The fragment field named pageNameProvider receives a CastConstantProvider object. The
   * injector's own field of the same name is a Provider of that type, so its get() result is what
   * arrives here.
   */
  public static void injectPageNameProvider(DetailsFragment instance, CastConstantProvider pageNameProvider) {
    instance.pageNameProvider = pageNameProvider;
  }

  public static void injectDetailsPageReporter(DetailsFragment instance,
      DetailsPageReporter detailsPageReporter) {
    instance.detailsPageReporter = detailsPageReporter;
  }

  public static void injectDetailsNavigationController(DetailsFragment instance,
      DetailsNavigationController detailsNavigationController) {
    instance.detailsNavigationController = detailsNavigationController;
  }

  @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
  public static void injectCastButtonExternalViewModelProvider(DetailsFragment instance,
      ExternalViewModelProvider<CastButtonEventsViewModel> castButtonExternalViewModelProvider) {
    instance.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
  }

  @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
  public static void injectMvpdBrandingViewModelProvider(DetailsFragment instance,
      ExternalViewModelProvider<MvpdBrandingViewModel> mvpdBrandingViewModelProvider) {
    instance.mvpdBrandingViewModelProvider = mvpdBrandingViewModelProvider;
  }

  public static void injectMvpdStoreNavigationController(DetailsFragment instance,
      MvpdStoreNavigationController mvpdStoreNavigationController) {
    instance.mvpdStoreNavigationController = mvpdStoreNavigationController;
  }

  /**
   * Last field set by injectMembers, so all nine other fields have already been assigned when it
   * runs.
   */
  public static void injectContentContextUpdater(DetailsFragment instance,
      AppContentContextUpdater contentContextUpdater) {
    instance.contentContextUpdater = contentContextUpdater;
  }
}
