/*
 * Provides the ContentNavigationControllerFactory that the activity and fragment controller
 * bindings take as an input. It is built from eight dependencies: navigator factories for auth UI,
 * details, account, home screen and profiles, a DeepLinkNavigator.Factory, a feature flag value
 * provider and an AuthCheckInfoRepository. The factory only holds providers, and get resolves all
 * eight in declaration order and forwards them to HomeModule.Companion. The static method does the
 * same for objects that are already resolved. A null result is rejected with a
 * NullPointerException.
 */
package com.ralleria.android.neutron.dagger.module;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory;
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator;
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigatorFactory;
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its product is itself a factory type, which the activity and fragment bindings take as their
 * last input when they build a ContentNavigationController.
 */
public final class HomeModule_Companion_ProvideContentNavigationControllerFactoryFactory implements Factory<ContentNavigationControllerFactory> {
  /**
   * The field name differs from the type: it holds an AuthUiNavigatorFactory, which is passed as
   * the first argument.
   */
  private final Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider;

  private final Provider<DetailsActivityNavigatorFactory> detailsActivityNavigatorFactoryProvider;

  private final Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider;

  private final Provider<HomeScreenNavigatorFactory> homeScreenNavigatorFactoryProvider;

  /**
   * Unlike the fields around it, this uses the nested DeepLinkNavigator.Factory type, the same
   * type the fragment Navigator binding takes.
   */
  private final Provider<DeepLinkNavigator.Factory> deepLinkNavigatorFactoryProvider;

  private final Provider<ProfilesNavigatorFactory> profilesNavigatorFactoryProvider;

  /**
   * Feature flag source, seventh argument.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * Last argument to the module method; it is a repository rather than a navigator factory.
   */
  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  /**
   * Stores the eight providers without calling any of them, so construction creates no
   * dependencies.
   */
  public HomeModule_Companion_ProvideContentNavigationControllerFactoryFactory(
      Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider,
      Provider<DetailsActivityNavigatorFactory> detailsActivityNavigatorFactoryProvider,
      Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider,
      Provider<HomeScreenNavigatorFactory> homeScreenNavigatorFactoryProvider,
      Provider<DeepLinkNavigator.Factory> deepLinkNavigatorFactoryProvider,
      Provider<ProfilesNavigatorFactory> profilesNavigatorFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    this.authNavigatorFactoryProvider = authNavigatorFactoryProvider;
    this.detailsActivityNavigatorFactoryProvider = detailsActivityNavigatorFactoryProvider;
    this.accountNavigatorFactoryProvider = accountNavigatorFactoryProvider;
    this.homeScreenNavigatorFactoryProvider = homeScreenNavigatorFactoryProvider;
    this.deepLinkNavigatorFactoryProvider = deepLinkNavigatorFactoryProvider;
    this.profilesNavigatorFactoryProvider = profilesNavigatorFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
  }

  @Override
  public ContentNavigationControllerFactory get() {
    // Resolves every provider on each call in field order, auth UI factory first and auth check
    // repository last, then calls the module method again; nothing is cached here.
    return provideContentNavigationControllerFactory(authNavigatorFactoryProvider.get(), detailsActivityNavigatorFactoryProvider.get(), accountNavigatorFactoryProvider.get(), homeScreenNavigatorFactoryProvider.get(), deepLinkNavigatorFactoryProvider.get(), profilesNavigatorFactoryProvider.get(), featureFlagValueProvider.get(), authCheckInfoRepositoryProvider.get());
  }

  public static HomeModule_Companion_ProvideContentNavigationControllerFactoryFactory create(
      Provider<AuthUiNavigatorFactory> authNavigatorFactoryProvider,
      Provider<DetailsActivityNavigatorFactory> detailsActivityNavigatorFactoryProvider,
      Provider<AccountNavigatorFactory> accountNavigatorFactoryProvider,
      Provider<HomeScreenNavigatorFactory> homeScreenNavigatorFactoryProvider,
      Provider<DeepLinkNavigator.Factory> deepLinkNavigatorFactoryProvider,
      Provider<ProfilesNavigatorFactory> profilesNavigatorFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    // Public static entry point, equivalent to calling the constructor.
    return new HomeModule_Companion_ProvideContentNavigationControllerFactoryFactory(authNavigatorFactoryProvider, detailsActivityNavigatorFactoryProvider, accountNavigatorFactoryProvider, homeScreenNavigatorFactoryProvider, deepLinkNavigatorFactoryProvider, profilesNavigatorFactoryProvider, featureFlagValueProvider, authCheckInfoRepositoryProvider);
  }

  public static ContentNavigationControllerFactory provideContentNavigationControllerFactory(
      AuthUiNavigatorFactory authNavigatorFactory,
      DetailsActivityNavigatorFactory detailsActivityNavigatorFactory,
      AccountNavigatorFactory accountNavigatorFactory,
      HomeScreenNavigatorFactory homeScreenNavigatorFactory,
      DeepLinkNavigator.Factory deepLinkNavigatorFactory,
      ProfilesNavigatorFactory profilesNavigatorFactory,
      FeatureFlagValueProvider featureFlagValueProvider,
      AuthCheckInfoRepository authCheckInfoRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // consumers never see null.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideContentNavigationControllerFactory(authNavigatorFactory, detailsActivityNavigatorFactory, accountNavigatorFactory, homeScreenNavigatorFactory, deepLinkNavigatorFactory, profilesNavigatorFactory, featureFlagValueProvider, authCheckInfoRepository));
  }
}
