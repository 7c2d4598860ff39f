/*
 * Fills the dependency fields of a HomeHostFragment that already exists. Twelve providers are
 * stored when the injector is built, through the constructor or create, and none of them is asked
 * for a value until injectMembers runs. That method calls get on each provider once, in the order
 * the fields are declared, and passes each result to a public static setter that writes one field
 * of the fragment. The setters can also be called on their own to set a single field without
 * building an injector.
 */
package com.ralleria.android.neutron.home;

import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel;
import com.ralleria.android.neutron.modulesapi.bala.BalaConfig;
import com.ralleria.android.neutron.modulesapi.bala.BalaFullScreenNavigator;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator;
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator;
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsGrownupsNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeHostFragment_MembersInjector implements MembersInjector<HomeHostFragment> {
  /**
   * Each provider field is final and set only by the constructor, so one injector can fill several
   * fragments; every injectMembers call asks these same providers for values again.
   */
  private final Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider;

  private final Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider;

  private final Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider;

  private final Provider<ExternalViewModelProvider<CurrentProfileViewModel>> currentProfileViewModelProvider;

  private final Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider;

  private final Provider<SearchContentNavigator> searchNavigatorProvider;

  private final Provider<SettingsGrownupsNavigator> settingsGrownupsNavigatorProvider;

  private final Provider<BalaFullScreenNavigator> balaNavigatorProvider;

  private final Provider<BalaConfig> balaConfigProvider;

  /**
   * Typed as a CastConstantProvider; its value ends up in the fragment's pageNameProvider field
   * through injectPageNameProvider.
   */
  private final Provider<CastConstantProvider> pageNameProvider;

  private final Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  /**
   * Only stores the references: no get call happens here, so no binding is resolved at
   * construction. Nulls are not checked, so a null provider shows up only later, as a
   * NullPointerException inside injectMembers.
   */
  public HomeHostFragment_MembersInjector(
      Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<ExternalViewModelProvider<CurrentProfileViewModel>> currentProfileViewModelProvider,
      Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider,
      Provider<SearchContentNavigator> searchNavigatorProvider,
      Provider<SettingsGrownupsNavigator> settingsGrownupsNavigatorProvider,
      Provider<BalaFullScreenNavigator> balaNavigatorProvider,
      Provider<BalaConfig> balaConfigProvider, Provider<CastConstantProvider> pageNameProvider,
      Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    this.snackbarExceptionHandlerProvider = snackbarExceptionHandlerProvider;
    this.castExternalViewModelProvider = castExternalViewModelProvider;
    this.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
    this.currentProfileViewModelProvider = currentProfileViewModelProvider;
    this.neutronCastMiniCastControllerInflaterProvider = neutronCastMiniCastControllerInflaterProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.settingsGrownupsNavigatorProvider = settingsGrownupsNavigatorProvider;
    this.balaNavigatorProvider = balaNavigatorProvider;
    this.balaConfigProvider = balaConfigProvider;
    this.pageNameProvider = pageNameProvider;
    this.badgeViewModelProvider = badgeViewModelProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
  }

  /**
   * Does the same as the constructor, with the arguments passed through in the same order. It
   * returns the MembersInjector interface, so callers do not depend on the concrete class.
   */
  public static MembersInjector<HomeHostFragment> create(
      Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<ExternalViewModelProvider<CurrentProfileViewModel>> currentProfileViewModelProvider,
      Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider,
      Provider<SearchContentNavigator> searchNavigatorProvider,
      Provider<SettingsGrownupsNavigator> settingsGrownupsNavigatorProvider,
      Provider<BalaFullScreenNavigator> balaNavigatorProvider,
      Provider<BalaConfig> balaConfigProvider, Provider<CastConstantProvider> pageNameProvider,
      Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    return new HomeHostFragment_MembersInjector(snackbarExceptionHandlerProvider, castExternalViewModelProvider, castButtonExternalViewModelProvider, currentProfileViewModelProvider, neutronCastMiniCastControllerInflaterProvider, searchNavigatorProvider, settingsGrownupsNavigatorProvider, balaNavigatorProvider, balaConfigProvider, pageNameProvider, badgeViewModelProvider, navIdParamUpdaterProvider);
  }

  /**
   * Each provider's get is evaluated before its setter runs. With a null instance, the first get
   * still runs and then the first assignment throws a NullPointerException. If a get throws
   * midway, the fields set before it keep their new values and the later ones are left as they
   * were. Calling this again on the same fragment overwrites all twelve fields with fresh get
   * results.
   */
  @Override
  public void injectMembers(HomeHostFragment instance) {
    // None of the setters reads another field, so this order matters only for which fields are
    // already set when a provider fails partway through.
    injectSnackbarExceptionHandler(instance, snackbarExceptionHandlerProvider.get());
    injectCastExternalViewModelProvider(instance, castExternalViewModelProvider.get());
    injectCastButtonExternalViewModelProvider(instance, castButtonExternalViewModelProvider.get());
    injectCurrentProfileViewModelProvider(instance, currentProfileViewModelProvider.get());
    injectNeutronCastMiniCastControllerInflater(instance, neutronCastMiniCastControllerInflaterProvider.get());
    injectSearchNavigator(instance, searchNavigatorProvider.get());
    injectSettingsGrownupsNavigator(instance, settingsGrownupsNavigatorProvider.get());
    injectBalaNavigator(instance, balaNavigatorProvider.get());
    injectBalaConfig(instance, balaConfigProvider.get());
    injectPageNameProvider(instance, pageNameProvider.get());
    injectBadgeViewModelProvider(instance, badgeViewModelProvider.get());
    injectNavIdParamUpdater(instance, navIdParamUpdaterProvider.get());
  }

  /**
   * Every setter writes the fragment field directly, so these fields cannot be private in
   * HomeHostFragment. Renaming or retyping a field there needs the matching setter here to change
   * too.
   */
  public static void injectSnackbarExceptionHandler(HomeHostFragment instance,
      SnackbarExceptionHandler snackbarExceptionHandler) {
    instance.snackbarExceptionHandler = snackbarExceptionHandler;
  }

  /**
   * This is the only setter marked with ViewModelType.ACTIVITY; the other view-model setters carry
   * FRAGMENT. The body ignores the annotation and just assigns the field.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectCastExternalViewModelProvider(HomeHostFragment instance,
      ExternalViewModelProvider<CastEventsViewModel> castExternalViewModelProvider) {
    instance.castExternalViewModelProvider = castExternalViewModelProvider;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.FRAGMENT
  )
  public static void injectCastButtonExternalViewModelProvider(HomeHostFragment instance,
      ExternalViewModelProvider<CastButtonEventsViewModel> castButtonExternalViewModelProvider) {
    instance.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.FRAGMENT
  )
  public static void injectCurrentProfileViewModelProvider(HomeHostFragment instance,
      ExternalViewModelProvider<CurrentProfileViewModel> currentProfileViewModelProvider) {
    instance.currentProfileViewModelProvider = currentProfileViewModelProvider;
  }

  public static void injectNeutronCastMiniCastControllerInflater(HomeHostFragment instance,
      NeutronCastMiniControllerInflator neutronCastMiniCastControllerInflater) {
    instance.neutronCastMiniCastControllerInflater = neutronCastMiniCastControllerInflater;
  }

  public static void injectSearchNavigator(HomeHostFragment instance,
      SearchContentNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }

  /**
   * WithFragment appears only on this setter, yet the body is the same plain assignment as the
   * others.
   */
  @WithFragment
  public static void injectSettingsGrownupsNavigator(HomeHostFragment instance,
      SettingsGrownupsNavigator settingsGrownupsNavigator) {
    instance.settingsGrownupsNavigator = settingsGrownupsNavigator;
  }

  public static void injectBalaNavigator(HomeHostFragment instance,
      BalaFullScreenNavigator balaNavigator) {
    instance.balaNavigator = balaNavigator;
  }

  public static void injectBalaConfig(HomeHostFragment instance, BalaConfig balaConfig) {
    instance.balaConfig = balaConfig;
  }

  public static void injectPageNameProvider(HomeHostFragment instance,
      CastConstantProvider pageNameProvider) {
    instance.pageNameProvider = pageNameProvider;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.FRAGMENT
  )
  public static void injectBadgeViewModelProvider(HomeHostFragment instance,
      ExternalViewModelProvider<BadgeViewModel> badgeViewModelProvider) {
    instance.badgeViewModelProvider = badgeViewModelProvider;
  }

  /**
   * The value is assigned without a null check, so if a provider hands back null, the fragment
   * field is simply left null.
   */
  public static void injectNavIdParamUpdater(HomeHostFragment instance,
      NavIdParamUpdater navIdParamUpdater) {
    instance.navIdParamUpdater = navIdParamUpdater;
  }
}
