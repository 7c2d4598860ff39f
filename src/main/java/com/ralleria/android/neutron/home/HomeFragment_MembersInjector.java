/*
 * Fills the dependency fields of a HomeFragment from sixteen providers given at construction.
 * injectMembers passes the first nine values to BaseHomeFragment_MembersInjector's static methods.
 * These are the same set EnhancedHomeFragment's injector passes. It then writes seven HomeFragment
 * fields through the static setters below, in a fixed order. Fifteen values are taken with get()
 * during injection, while the cast button initializer goes into a Lazy instead. Calling
 * injectMembers again on the same fragment queries every provider again and repeats every write.
 */
package com.ralleria.android.neutron.home;

import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.home.ui.HomeListDecorator;
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel;
import com.ralleria.android.neutron.modulesapi.bala.BalaFullScreenNavigator;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer;
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator;
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator;
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsNavigator;
import com.ralleria.android.neutron.navigation.HomeNavigationController;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Immutable after construction: all sixteen provider references are final, so one injector may be
 * reused for many HomeFragment instances, and each call resolves its own values.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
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
   * This field and the next are two of the four providers here that yield
   * ExternalViewModelProvider wrappers; the injector hands over the wrapper, not a view model.
   */
  private final Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider;

  private final Provider<ExternalViewModelProvider<CurrentProfileViewModel>> currentProfileViewModelProvider;

  private final Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<BalaFullScreenNavigator> balaNavigatorProvider;

  private final Provider<SearchContentNavigator> searchNavigatorProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  /**
   * Only stores references and invokes no provider, so constructing the injector cannot fail on a
   * dependency. The argument order matches the field order and create's parameters.
   */
  public HomeFragment_MembersInjector(Provider<HomeNavigationController> navigationControllerProvider,
      Provider<HomeListDecorator.Provider> homeListDecoratorProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider,
      Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider,
      Provider<ExternalViewModelProvider<CurrentProfileViewModel>> currentProfileViewModelProvider,
      Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<BalaFullScreenNavigator> balaNavigatorProvider,
      Provider<SearchContentNavigator> searchNavigatorProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.homeListDecoratorProvider = homeListDecoratorProvider;
    this.pageNameProvider = pageNameProvider;
    this.castButtonInitializerProvider = castButtonInitializerProvider;
    this.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
    this.snackbarExceptionHandlerProvider = snackbarExceptionHandlerProvider;
    this.castExternalViewModelProvider = castExternalViewModelProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.authResultVideoPlaybackNavigatorControllerProvider = authResultVideoPlaybackNavigatorControllerProvider;
    this.badgeViewModelProvider = badgeViewModelProvider;
    this.currentProfileViewModelProvider = currentProfileViewModelProvider;
    this.neutronCastMiniCastControllerInflaterProvider = neutronCastMiniCastControllerInflaterProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.balaNavigatorProvider = balaNavigatorProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
  }

  /**
   * Forwards all sixteen arguments to the constructor in the same order without validation. A null
   * provider therefore goes unnoticed until injectMembers uses it.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomeNavigationController> navigationControllerProvider,
      Provider<HomeListDecorator.Provider> homeListDecoratorProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider,
      Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider,
      Provider<ExternalViewModelProvider<CurrentProfileViewModel>> currentProfileViewModelProvider,
      Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<BalaFullScreenNavigator> balaNavigatorProvider,
      Provider<SearchContentNavigator> searchNavigatorProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    return new HomeFragment_MembersInjector(navigationControllerProvider, homeListDecoratorProvider, pageNameProvider, castButtonInitializerProvider, castButtonExternalViewModelProvider, snackbarExceptionHandlerProvider, castExternalViewModelProvider, appContentContextUpdaterProvider, authResultVideoPlaybackNavigatorControllerProvider, badgeViewModelProvider, currentProfileViewModelProvider, neutronCastMiniCastControllerInflaterProvider, settingsNavigatorProvider, balaNavigatorProvider, searchNavigatorProvider, navIdParamUpdaterProvider);
  }

  /**
   * Every get() runs in the order written, so if one throws, the providers after it are never
   * called and their fields are not written. For example, a failure in settingsNavigatorProvider
   * at the fourth HomeFragment setter leaves balaNavigator, searchNavigator and navIdParamUpdater
   * untouched, while the nine base values and the first three subclass fields are already set.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    BaseHomeFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseHomeFragment_MembersInjector.injectHomeListDecoratorProvider(instance, homeListDecoratorProvider.get());
    BaseHomeFragment_MembersInjector.injectPageNameProvider(instance, pageNameProvider.get());
    // The provider is not called here. The Lazy defers it until the fragment first asks for the
    // value, then returns that one result on later calls, even across threads. Each injectMembers
    // call makes a fresh Lazy, so fragments share a value only if the provider itself returns the
    // same object.
    BaseHomeFragment_MembersInjector.injectCastButtonInitializer(instance, DoubleCheck.lazy(castButtonInitializerProvider));
    BaseHomeFragment_MembersInjector.injectCastButtonExternalViewModelProvider(instance, castButtonExternalViewModelProvider.get());
    BaseHomeFragment_MembersInjector.injectSnackbarExceptionHandler(instance, snackbarExceptionHandlerProvider.get());
    BaseHomeFragment_MembersInjector.injectCastExternalViewModelProvider(instance, castExternalViewModelProvider.get());
    BaseHomeFragment_MembersInjector.injectAppContentContextUpdater(instance, appContentContextUpdaterProvider.get());
    BaseHomeFragment_MembersInjector.injectAuthResultVideoPlaybackNavigatorController(instance, authResultVideoPlaybackNavigatorControllerProvider.get());
    // From here on, values go to fields declared on HomeFragment itself. These seven setters are
    // what set this injector apart from EnhancedHomeFragment's, which writes two different
    // subclass fields.
    injectBadgeViewModelProvider(instance, badgeViewModelProvider.get());
    injectCurrentProfileViewModelProvider(instance, currentProfileViewModelProvider.get());
    injectNeutronCastMiniCastControllerInflater(instance, neutronCastMiniCastControllerInflaterProvider.get());
    injectSettingsNavigator(instance, settingsNavigatorProvider.get());
    injectBalaNavigator(instance, balaNavigatorProvider.get());
    injectSearchNavigator(instance, searchNavigatorProvider.get());
    injectNavIdParamUpdater(instance, navIdParamUpdaterProvider.get());
  }

  /**
   * Carries the ViewModelProvider annotation with FRAGMENT type, as does the current-profile
   * setter below; the other five setters in this class have no such annotation.
   */
  @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
  public static void injectBadgeViewModelProvider(HomeFragment instance,
      ExternalViewModelProvider<BadgeViewModel> badgeViewModelProvider) {
    instance.badgeViewModelProvider = badgeViewModelProvider;
  }

  @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
  public static void injectCurrentProfileViewModelProvider(HomeFragment instance,
      ExternalViewModelProvider<CurrentProfileViewModel> currentProfileViewModelProvider) {
    instance.currentProfileViewModelProvider = currentProfileViewModelProvider;
  }

  /**
   * Writes the argument into neutronCastMiniCastControllerInflater without checks; a null argument
   * is stored as is.
   */
  public static void injectNeutronCastMiniCastControllerInflater(HomeFragment instance,
      NeutronCastMiniControllerInflator neutronCastMiniCastControllerInflater) {
    instance.neutronCastMiniCastControllerInflater = neutronCastMiniCastControllerInflater;
  }

  @WithFragment
  public static void injectSettingsNavigator(HomeFragment instance, SettingsNavigator settingsNavigator) {
    instance.settingsNavigator = settingsNavigator;
  }

  /**
   * Public static setters like this one can set a single field on an existing HomeFragment without
   * building an injector or supplying the other fifteen providers.
   */
  public static void injectBalaNavigator(HomeFragment instance,
      BalaFullScreenNavigator balaNavigator) {
    instance.balaNavigator = balaNavigator;
  }

  public static void injectSearchNavigator(HomeFragment instance,
      SearchContentNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }

  /**
   * This is the last step of injectMembers. When it returns, each provider has been queried once,
   * except castButtonInitializerProvider, which the Lazy queries at most once later.
   */
  public static void injectNavIdParamUpdater(HomeFragment instance,
      NavIdParamUpdater navIdParamUpdater) {
    instance.navIdParamUpdater = navIdParamUpdater;
  }
}
