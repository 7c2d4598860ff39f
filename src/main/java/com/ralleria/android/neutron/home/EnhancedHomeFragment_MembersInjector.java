/*
 * Fills the dependency fields of an EnhancedHomeFragment from eleven javax.inject providers held
 * since construction. injectMembers first passes nine values to static inject methods on
 * BaseHomeFragment_MembersInjector. These are the same nine that HomeFragment's injector passes.
 * It then writes the two fragment-specific fields through this class's own static setters. Every
 * value except the cast button initializer is fetched with get() during injection; that one is
 * wrapped in a Lazy so it resolves on first use.
 */
package com.ralleria.android.neutron.home;

import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.home.ui.HomeListDecorator;
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer;
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController;
import com.ralleria.android.neutron.navigation.HomeNavigationController;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * All provider references are final and set once, so one injector can serve many fragments. Each
 * injectMembers call pulls its own values from the providers.
 */
public final class EnhancedHomeFragment_MembersInjector implements MembersInjector<EnhancedHomeFragment> {
  private final Provider<HomeNavigationController> navigationControllerProvider;

  private final Provider<HomeListDecorator.Provider> homeListDecoratorProvider;

  /**
   * Named pageNameProvider but typed CastConstantProvider; its value goes unchanged to
   * injectPageNameProvider.
   */
  private final Provider<CastConstantProvider> pageNameProvider;

  /**
   * Kept as a raw provider because injectMembers wraps it in DoubleCheck.lazy instead of calling
   * get(), so no initializer is created during injection.
   */
  private final Provider<CastButtonInitializer> castButtonInitializerProvider;

  private final Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider;

  private final Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider;

  private final Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  private final Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider;

  private final Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider;

  private final Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider;

  /**
   * Only stores the references and never calls a provider, so building the injector creates no
   * dependency; the parameter order matches the field order and create.
   */
  public EnhancedHomeFragment_MembersInjector(
      Provider<HomeNavigationController> navigationControllerProvider,
      Provider<HomeListDecorator.Provider> homeListDecoratorProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider,
      Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider,
      Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.homeListDecoratorProvider = homeListDecoratorProvider;
    this.pageNameProvider = pageNameProvider;
    this.castButtonInitializerProvider = castButtonInitializerProvider;
    this.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
    this.snackbarExceptionHandlerProvider = snackbarExceptionHandlerProvider;
    this.castExternalViewModelProvider = castExternalViewModelProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.authResultVideoPlaybackNavigatorControllerProvider = authResultVideoPlaybackNavigatorControllerProvider;
    this.mvpdStoreNavigationControllerProvider = mvpdStoreNavigationControllerProvider;
    this.mvpdBrandingViewModelProvider = mvpdBrandingViewModelProvider;
  }

  /**
   * Does the same as the constructor, but is typed as MembersInjector so callers need only the
   * interface.
   */
  public static MembersInjector<EnhancedHomeFragment> create(
      Provider<HomeNavigationController> navigationControllerProvider,
      Provider<HomeListDecorator.Provider> homeListDecoratorProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider,
      Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider,
      Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider) {
    return new EnhancedHomeFragment_MembersInjector(navigationControllerProvider, homeListDecoratorProvider, pageNameProvider, castButtonInitializerProvider, castButtonExternalViewModelProvider, snackbarExceptionHandlerProvider, castExternalViewModelProvider, appContentContextUpdaterProvider, authResultVideoPlaybackNavigatorControllerProvider, mvpdStoreNavigationControllerProvider, mvpdBrandingViewModelProvider);
  }

  /**
   * Sets the nine base values before the two subclass fields. A provider that throws stops
   * injection at that point, and every later field stays as it was. A null instance ends in
   * NullPointerException at the latest at the first field write below.
   */
  @Override
  public void injectMembers(EnhancedHomeFragment instance) {
    BaseHomeFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseHomeFragment_MembersInjector.injectHomeListDecoratorProvider(instance, homeListDecoratorProvider.get());
    BaseHomeFragment_MembersInjector.injectPageNameProvider(instance, pageNameProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and returns that
    // cached result afterwards, locking so concurrent first calls still see one value. Each
    // injectMembers call builds a new Lazy.
    BaseHomeFragment_MembersInjector.injectCastButtonInitializer(instance, DoubleCheck.lazy(castButtonInitializerProvider));
    BaseHomeFragment_MembersInjector.injectCastButtonExternalViewModelProvider(instance, castButtonExternalViewModelProvider.get());
    BaseHomeFragment_MembersInjector.injectSnackbarExceptionHandler(instance, snackbarExceptionHandlerProvider.get());
    BaseHomeFragment_MembersInjector.injectCastExternalViewModelProvider(instance, castExternalViewModelProvider.get());
    BaseHomeFragment_MembersInjector.injectAppContentContextUpdater(instance, appContentContextUpdaterProvider.get());
    BaseHomeFragment_MembersInjector.injectAuthResultVideoPlaybackNavigatorController(instance, authResultVideoPlaybackNavigatorControllerProvider.get());
    // The last two steps are the only fields this class writes itself rather than through the base
    // injector.
    injectMvpdStoreNavigationController(instance, mvpdStoreNavigationControllerProvider.get());
    injectMvpdBrandingViewModelProvider(instance, mvpdBrandingViewModelProvider.get());
  }

  /**
   * A plain field write with no checks, so a null argument is stored as is. It is public static,
   * so it can set this one field without any providers.
   */
  public static void injectMvpdStoreNavigationController(EnhancedHomeFragment instance,
      MvpdStoreNavigationController mvpdStoreNavigationController) {
    instance.mvpdStoreNavigationController = mvpdStoreNavigationController;
  }

  /**
   * Carries the ViewModelProvider annotation with FRAGMENT type. It stores the wrapper itself, not
   * a view model instance.
   */
  @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
  public static void injectMvpdBrandingViewModelProvider(EnhancedHomeFragment instance,
      ExternalViewModelProvider<MvpdBrandingViewModel> mvpdBrandingViewModelProvider) {
    instance.mvpdBrandingViewModelProvider = mvpdBrandingViewModelProvider;
  }
}
