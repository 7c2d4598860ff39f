/*
 * Fills the dependencies of a BaseHomeFragment by writing straight into its fields. The
 * constructor keeps nine providers, and injectMembers asks each one for a value and hands it to a
 * matching static inject method that does a single field assignment. The cast button initializer
 * is the exception: it is wrapped with DoubleCheck.lazy, so it is not obtained until the fragment
 * first calls get() on it, and that same object is returned afterwards. The static inject methods
 * can also be called on their own to set a single field.
 */
package com.ralleria.android.neutron.home;

import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.home.ui.HomeListDecorator;
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer;
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.navigation.HomeNavigationController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseHomeFragment_MembersInjector implements MembersInjector<BaseHomeFragment> {
  private final Provider<HomeNavigationController> navigationControllerProvider;

  private final Provider<HomeListDecorator.Provider> homeListDecoratorProvider;

  private final Provider<CastConstantProvider> pageNameProvider;

  private final Provider<CastButtonInitializer> castButtonInitializerProvider;

  private final Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider;

  private final Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider;

  private final Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  private final Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider;

  /**
   * The providers are stored as given, with no null checks, and nothing is resolved until
   * injectMembers runs.
   */
  public BaseHomeFragment_MembersInjector(
      Provider<HomeNavigationController> navigationControllerProvider,
      Provider<HomeListDecorator.Provider> homeListDecoratorProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.homeListDecoratorProvider = homeListDecoratorProvider;
    this.pageNameProvider = pageNameProvider;
    this.castButtonInitializerProvider = castButtonInitializerProvider;
    this.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
    this.snackbarExceptionHandlerProvider = snackbarExceptionHandlerProvider;
    this.castExternalViewModelProvider = castExternalViewModelProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.authResultVideoPlaybackNavigatorControllerProvider = authResultVideoPlaybackNavigatorControllerProvider;
  }

  /**
   * Only forwards to the constructor, taking the arguments in the same order.
   */
  public static MembersInjector<BaseHomeFragment> create(
      Provider<HomeNavigationController> navigationControllerProvider,
      Provider<HomeListDecorator.Provider> homeListDecoratorProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider) {
    return new BaseHomeFragment_MembersInjector(navigationControllerProvider, homeListDecoratorProvider, pageNameProvider, castButtonInitializerProvider, castButtonExternalViewModelProvider, snackbarExceptionHandlerProvider, castExternalViewModelProvider, appContentContextUpdaterProvider, authResultVideoPlaybackNavigatorControllerProvider);
  }

  @Override
  public void injectMembers(BaseHomeFragment instance) {
    // Each call invokes get() again on every provider, so whether the fragment receives a fresh or
    // a shared object depends on how that provider is scoped; the fields are written one at a time
    // in this fixed order.
    injectNavigationController(instance, navigationControllerProvider.get());
    injectHomeListDecoratorProvider(instance, homeListDecoratorProvider.get());
    injectPageNameProvider(instance, pageNameProvider.get());
    // The provider goes to DoubleCheck.lazy instead of having get() called on it, which defers
    // creating the initializer until first use and then caches it for this fragment.
    injectCastButtonInitializer(instance, DoubleCheck.lazy(castButtonInitializerProvider));
    injectCastButtonExternalViewModelProvider(instance, castButtonExternalViewModelProvider.get());
    injectSnackbarExceptionHandler(instance, snackbarExceptionHandlerProvider.get());
    injectCastExternalViewModelProvider(instance, castExternalViewModelProvider.get());
    injectAppContentContextUpdater(instance, appContentContextUpdaterProvider.get());
    injectAuthResultVideoPlaybackNavigatorController(instance, authResultVideoPlaybackNavigatorControllerProvider.get());
  }

  /**
   * Each inject method is a plain field write, so the fragment's fields must be reachable from
   * this package.
   */
  public static void injectNavigationController(BaseHomeFragment instance,
      HomeNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectHomeListDecoratorProvider(BaseHomeFragment instance,
      HomeListDecorator.Provider homeListDecoratorProvider) {
    instance.homeListDecoratorProvider = homeListDecoratorProvider;
  }

  public static void injectPageNameProvider(BaseHomeFragment instance,
      CastConstantProvider pageNameProvider) {
    instance.pageNameProvider = pageNameProvider;
  }

  /**
   * Takes a Lazy instead of the value, so a caller using this method directly must supply a Lazy
   * wrapper.
   */
  public static void injectCastButtonInitializer(BaseHomeFragment instance,
      Lazy<CastButtonInitializer> castButtonInitializer) {
    instance.castButtonInitializer = castButtonInitializer;
  }

  /**
   * The viewModelType FRAGMENT marker sets this cast button provider apart from the ACTIVITY-typed
   * cast events provider injected further down.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.FRAGMENT
  )
  public static void injectCastButtonExternalViewModelProvider(BaseHomeFragment instance,
      ExternalViewModelProvider<CastButtonEventsViewModel> castButtonExternalViewModelProvider) {
    instance.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
  }

  public static void injectSnackbarExceptionHandler(BaseHomeFragment instance,
      SnackbarExceptionHandler snackbarExceptionHandler) {
    instance.snackbarExceptionHandler = snackbarExceptionHandler;
  }

  /**
   * Marked ACTIVITY, in contrast with the FRAGMENT marker on the cast button provider above.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectCastExternalViewModelProvider(BaseHomeFragment instance,
      ExternalViewModelProvider<CastEventsViewModel> castExternalViewModelProvider) {
    instance.castExternalViewModelProvider = castExternalViewModelProvider;
  }

  public static void injectAppContentContextUpdater(BaseHomeFragment instance,
      AppContentContextUpdater appContentContextUpdater) {
    instance.appContentContextUpdater = appContentContextUpdater;
  }

  @WithFragment
  public static void injectAuthResultVideoPlaybackNavigatorController(BaseHomeFragment instance,
      AuthResultVideoPlaybackNavigatorController authResultVideoPlaybackNavigatorController) {
    instance.authResultVideoPlaybackNavigatorController = authResultVideoPlaybackNavigatorController;
  }
}
