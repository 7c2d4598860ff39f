/*
 * Fills the dependency fields of a BottomNavFragment. The constructor or create stores four
 * providers, and injectMembers pulls one value from each provider and writes it through the
 * matching static inject method. Each static method writes one field directly, so those fields
 * must be reachable from this package, and the fragment can use them only after injection has run.
 * The two view-model provider fields carry a fragment-level ViewModelProvider annotation; the
 * injector itself only assigns them.
 */
package com.sybenia.android.neutron.bottom.navigation;

import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Suppresses the unchecked and cast warnings that come with the generic Provider types used below.
 */
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class BottomNavFragment_MembersInjector implements MembersInjector<BottomNavFragment> {
  // Each provider is asked once per injectMembers call. Whether it hands back a shared object or a
  // new one depends on its binding, not on this class.
  private final Provider<BottomNavMenuCreator> bottomNavMenuCreatorProvider;

  private final Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider;

  private final Provider<ExternalViewModelProvider<CurrentProfileViewModel>> currentProfileViewModelProvider;

  private final Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider;

  public BottomNavFragment_MembersInjector(Provider<BottomNavMenuCreator> bottomNavMenuCreatorProvider,
      Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider,
      Provider<ExternalViewModelProvider<CurrentProfileViewModel>> currentProfileViewModelProvider,
      Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider) {
    this.bottomNavMenuCreatorProvider = bottomNavMenuCreatorProvider;
    this.neutronCastMiniCastControllerInflaterProvider = neutronCastMiniCastControllerInflaterProvider;
    this.currentProfileViewModelProvider = currentProfileViewModelProvider;
    this.badgeViewModelProvider = badgeViewModelProvider;
  }

  // A static entry point equal to the constructor, so callers can build the injector through a
  // method.
  public static MembersInjector<BottomNavFragment> create(
      Provider<BottomNavMenuCreator> bottomNavMenuCreatorProvider,
      Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider,
      Provider<ExternalViewModelProvider<CurrentProfileViewModel>> currentProfileViewModelProvider,
      Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider) {
    return new BottomNavFragment_MembersInjector(bottomNavMenuCreatorProvider, neutronCastMiniCastControllerInflaterProvider, currentProfileViewModelProvider, badgeViewModelProvider);
  }

  @Override
  public void injectMembers(BottomNavFragment instance) {
    // The providers are called in field order. If one of them throws, the exception stops
    // injection, and the fields after it stay unset.
    injectBottomNavMenuCreator(instance, bottomNavMenuCreatorProvider.get());
    injectNeutronCastMiniCastControllerInflater(instance, neutronCastMiniCastControllerInflaterProvider.get());
    injectCurrentProfileViewModelProvider(instance, currentProfileViewModelProvider.get());
    injectBadgeViewModelProvider(instance, badgeViewModelProvider.get());
  }

  // Each inject method is static and needs no injector instance, so other code can call it to set
  // a single field by hand.
  public static void injectBottomNavMenuCreator(BottomNavFragment instance,
      BottomNavMenuCreator bottomNavMenuCreator) {
    instance.bottomNavMenuCreator = bottomNavMenuCreator;
  }

  public static void injectNeutronCastMiniCastControllerInflater(BottomNavFragment instance,
      NeutronCastMiniControllerInflator neutronCastMiniCastControllerInflater) {
    instance.neutronCastMiniCastControllerInflater = neutronCastMiniCastControllerInflater;
  }

  // The annotation tags the value as a fragment-level view-model provider; the body is still a
  // plain field write.
  @ViewModelProvider(
      viewModelType = ViewModelType.FRAGMENT
  )
  public static void injectCurrentProfileViewModelProvider(BottomNavFragment instance,
      ExternalViewModelProvider<CurrentProfileViewModel> currentProfileViewModelProvider) {
    instance.currentProfileViewModelProvider = currentProfileViewModelProvider;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.FRAGMENT
  )
  public static void injectBadgeViewModelProvider(BottomNavFragment instance,
      ExternalViewModelProvider<BadgeViewModel> badgeViewModelProvider) {
    instance.badgeViewModelProvider = badgeViewModelProvider;
  }
}
