/*
 * Produces a ContentNavigationControllerFactory from ten dependencies. Six are navigator factories
 * for auth UI, video playback, details, account, home screen and profiles. The rest are a deep
 * link navigator factory, an app-configuration holder, a feature flag source and an auth check
 * repository. They are passed, with the HomeProviderModule instance, to the module's
 * provideContentNavigationControllerFactory. The constructor and create() only store the
 * providers, while get() resolves all ten on each call and then delegates. Both get() and direct
 * callers go through the static provideContentNavigationControllerFactory, which rejects a null
 * result.
 */
package com.ralleria.android.neutron.dagger.module;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator;
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigatorFactory;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeProviderModule_ProvideContentNavigationControllerFactoryFactory implements Factory<ContentNavigationControllerFactory> {
  /**
   * Module instance that does the building. The factory keeps a reference to it and calls it on
   * every get().
   */
  private final HomeProviderModule module;

  /**
   * Named authNavigatorFactoryProvider but supplies an AuthUiNavigatorFactory. The value is passed
   * on as authNavigatorFactory.
   */
  private final Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider;

  private final Provider<VideoPlaybackNavigatorFactory> videoPlaybackNavigatorFactoryProvider;

  private final Provider<DetailsNavigatorFactory> detailsNavigatorFactoryProvider;

  private final Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider;

  private final Provider<HomeScreenNavigatorFactory> homeScreenNavigatorFactoryProvider;

  /**
   * Supplies the ReferenceHolder around AppConfiguration. It is passed on as the holder object,
   * not as an unwrapped AppConfiguration.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<DeepLinkNavigator.Factory> deepLinkNavigatorFactoryProvider;

  private final Provider<ProfilesNavigatorFactory> profilesNavigatorFactoryProvider;

  /**
   * Although named featureFlagValueProvider, this is a Provider of FeatureFlagValueProvider.
   * Calling get() on it yields the FeatureFlagValueProvider that the module receives.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * Last dependency, and also the last argument in every signature here. Arguments pass by
   * position, so adding or reordering a dependency means changing the constructor, create(), get()
   * and the static method together.
   */
  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  public HomeProviderModule_ProvideContentNavigationControllerFactoryFactory(
      HomeProviderModule module, Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider,
      Provider<VideoPlaybackNavigatorFactory> videoPlaybackNavigatorFactoryProvider,
      Provider<DetailsNavigatorFactory> detailsNavigatorFactoryProvider,
      Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider,
      Provider<HomeScreenNavigatorFactory> homeScreenNavigatorFactoryProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<DeepLinkNavigator.Factory> deepLinkNavigatorFactoryProvider,
      Provider<ProfilesNavigatorFactory> profilesNavigatorFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    this.module = module;
    this.authNavigatorFactoryProvider = authNavigatorFactoryProvider;
    this.videoPlaybackNavigatorFactoryProvider = videoPlaybackNavigatorFactoryProvider;
    this.detailsNavigatorFactoryProvider = detailsNavigatorFactoryProvider;
    this.accountNavigatorFactoryProvider = accountNavigatorFactoryProvider;
    this.homeScreenNavigatorFactoryProvider = homeScreenNavigatorFactoryProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.deepLinkNavigatorFactoryProvider = deepLinkNavigatorFactoryProvider;
    this.profilesNavigatorFactoryProvider = profilesNavigatorFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
  }

  @Override
  public ContentNavigationControllerFactory get() {
    // Evaluates the ten provider get() calls left to right, in field order, before invoking the
    // module. If one throws, the remaining providers are skipped and no controller factory is
    // returned.
    return provideContentNavigationControllerFactory(module, authNavigatorFactoryProvider.get(), videoPlaybackNavigatorFactoryProvider.get(), detailsNavigatorFactoryProvider.get(), accountNavigatorFactoryProvider.get(), homeScreenNavigatorFactoryProvider.get(), appConfigurationHolderProvider.get(), deepLinkNavigatorFactoryProvider.get(), profilesNavigatorFactoryProvider.get(), featureFlagValueProvider.get(), authCheckInfoRepositoryProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor. It returns a new factory
   * object on each call and resolves none of the providers.
   */
  public static HomeProviderModule_ProvideContentNavigationControllerFactoryFactory create(
      HomeProviderModule module, Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider,
      Provider<VideoPlaybackNavigatorFactory> videoPlaybackNavigatorFactoryProvider,
      Provider<DetailsNavigatorFactory> detailsNavigatorFactoryProvider,
      Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider,
      Provider<HomeScreenNavigatorFactory> homeScreenNavigatorFactoryProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<DeepLinkNavigator.Factory> deepLinkNavigatorFactoryProvider,
      Provider<ProfilesNavigatorFactory> profilesNavigatorFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    return new HomeProviderModule_ProvideContentNavigationControllerFactoryFactory(module, authNavigatorFactoryProvider, videoPlaybackNavigatorFactoryProvider, detailsNavigatorFactoryProvider, accountNavigatorFactoryProvider, homeScreenNavigatorFactoryProvider, appConfigurationHolderProvider, deepLinkNavigatorFactoryProvider, profilesNavigatorFactoryProvider, featureFlagValueProvider, authCheckInfoRepositoryProvider);
  }

  public static ContentNavigationControllerFactory provideContentNavigationControllerFactory(
      HomeProviderModule instance, AuthUiNavigatorFactory authNavigatorFactory,
      VideoPlaybackNavigatorFactory videoPlaybackNavigatorFactory,
      DetailsNavigatorFactory detailsNavigatorFactory,
      AccountNavigatorFactory accountNavigatorFactory,
      HomeScreenNavigatorFactory homeScreenNavigatorFactory,
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      DeepLinkNavigator.Factory deepLinkNavigatorFactory,
      ProfilesNavigatorFactory profilesNavigatorFactory,
      FeatureFlagValueProvider featureFlagValueProvider,
      AuthCheckInfoRepository authCheckInfoRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException. get() and
    // direct callers of this method therefore never see a null ContentNavigationControllerFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideContentNavigationControllerFactory(authNavigatorFactory, videoPlaybackNavigatorFactory, detailsNavigatorFactory, accountNavigatorFactory, homeScreenNavigatorFactory, appConfigurationHolder, deepLinkNavigatorFactory, profilesNavigatorFactory, featureFlagValueProvider, authCheckInfoRepository));
  }
}
