/*
 * Builds BottomNavNavigationController instances for Dagger. It holds one Provider per constructor
 * dependency and resolves them only when get() is called. create() wraps thirteen providers into a
 * factory, and get() pulls a value from each one in constructor order. newInstance() does the
 * actual construction, so callers that already hold the dependencies can use it without providers.
 * The factory keeps no state besides the providers, so every get() call builds a new controller
 * from whatever the providers return at that moment.
 */
package com.sybenia.android.neutron.bottom.navigation;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.audio.AudioPlayerHolder;
import com.ralleria.android.neutron.commons.navigation.PremiumSettingsConfigProvider;
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowControllerFactory;
import com.ralleria.android.neutron.modulesapi.bala.BalaLegalNavigator;
import com.ralleria.android.neutron.modulesapi.browse.EnhancedBrowseNavigator;
import com.ralleria.android.neutron.modulesapi.contetgridhub.BrowseNavigator;
import com.ralleria.android.neutron.modulesapi.home.HomeNavigator;
import com.ralleria.android.neutron.modulesapi.live.EnhancedLiveTVNavigator;
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator;
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsNavigator;
import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumSettingsNavigator;
import com.ralleria.android.neutron.modulesapi.watchlist.WatchlistNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavNavigationController_Factory implements Factory<BottomNavNavigationController> {
  /**
   * Providers are stored unresolved and read only inside get(). Resolved values are not kept, so
   * repeated get() calls ask every provider again.
   */
  private final Provider<Fragment> fragmentProvider;

  /**
   * This field wraps a PremiumSettingsConfigProvider, so get() on it returns that provider object
   * rather than a config value. newInstance receives it under the parameter name
   * premiumSettingsConfig.
   */
  private final Provider<PremiumSettingsConfigProvider> premiumSettingsConfigProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<AgeGateFlowControllerFactory> ageGateFlowControllerFactoryProvider;

  private final Provider<PremiumSettingsNavigator> premiumSettingsNavigatorProvider;

  private final Provider<SearchContentNavigator> searchContentNavigatorProvider;

  private final Provider<HomeNavigator> homeNavigatorProvider;

  /**
   * The field and the newInstance parameter are named balaNavigator, although the type is
   * BalaLegalNavigator.
   */
  private final Provider<BalaLegalNavigator> balaNavigatorProvider;

  private final Provider<WatchlistNavigator> watchlistNavigatorProvider;

  private final Provider<BrowseNavigator> browseNavigatorProvider;

  private final Provider<EnhancedBrowseNavigator> enhancedBrowseNavigatorProvider;

  private final Provider<EnhancedLiveTVNavigator> enhancedLiveTVNavigatorProvider;

  private final Provider<AudioPlayerHolder> audioPlayerHolderProvider;

  /**
   * No argument is null-checked here, so a null provider only shows up as a NullPointerException
   * when get() dereferences it.
   */
  public BottomNavNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<PremiumSettingsConfigProvider> premiumSettingsConfigProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<AgeGateFlowControllerFactory> ageGateFlowControllerFactoryProvider,
      Provider<PremiumSettingsNavigator> premiumSettingsNavigatorProvider,
      Provider<SearchContentNavigator> searchContentNavigatorProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<BalaLegalNavigator> balaNavigatorProvider,
      Provider<WatchlistNavigator> watchlistNavigatorProvider,
      Provider<BrowseNavigator> browseNavigatorProvider,
      Provider<EnhancedBrowseNavigator> enhancedBrowseNavigatorProvider,
      Provider<EnhancedLiveTVNavigator> enhancedLiveTVNavigatorProvider,
      Provider<AudioPlayerHolder> audioPlayerHolderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.premiumSettingsConfigProvider = premiumSettingsConfigProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.ageGateFlowControllerFactoryProvider = ageGateFlowControllerFactoryProvider;
    this.premiumSettingsNavigatorProvider = premiumSettingsNavigatorProvider;
    this.searchContentNavigatorProvider = searchContentNavigatorProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.balaNavigatorProvider = balaNavigatorProvider;
    this.watchlistNavigatorProvider = watchlistNavigatorProvider;
    this.browseNavigatorProvider = browseNavigatorProvider;
    this.enhancedBrowseNavigatorProvider = enhancedBrowseNavigatorProvider;
    this.enhancedLiveTVNavigatorProvider = enhancedLiveTVNavigatorProvider;
    this.audioPlayerHolderProvider = audioPlayerHolderProvider;
  }

  @Override
  public BottomNavNavigationController get() {
    // Providers are read left to right in constructor order, and their values are passed by
    // position. If one throws, get() fails without building a controller, but the providers called
    // before it have already run.
    return newInstance(fragmentProvider.get(), premiumSettingsConfigProvider.get(), settingsNavigatorProvider.get(), ageGateFlowControllerFactoryProvider.get(), premiumSettingsNavigatorProvider.get(), searchContentNavigatorProvider.get(), homeNavigatorProvider.get(), balaNavigatorProvider.get(), watchlistNavigatorProvider.get(), browseNavigatorProvider.get(), enhancedBrowseNavigatorProvider.get(), enhancedLiveTVNavigatorProvider.get(), audioPlayerHolderProvider.get());
  }

  /**
   * Static entry point that only calls the constructor. The returned factory can be reused for any
   * number of get() calls.
   */
  public static BottomNavNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<PremiumSettingsConfigProvider> premiumSettingsConfigProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<AgeGateFlowControllerFactory> ageGateFlowControllerFactoryProvider,
      Provider<PremiumSettingsNavigator> premiumSettingsNavigatorProvider,
      Provider<SearchContentNavigator> searchContentNavigatorProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<BalaLegalNavigator> balaNavigatorProvider,
      Provider<WatchlistNavigator> watchlistNavigatorProvider,
      Provider<BrowseNavigator> browseNavigatorProvider,
      Provider<EnhancedBrowseNavigator> enhancedBrowseNavigatorProvider,
      Provider<EnhancedLiveTVNavigator> enhancedLiveTVNavigatorProvider,
      Provider<AudioPlayerHolder> audioPlayerHolderProvider) {
    return new BottomNavNavigationController_Factory(fragmentProvider, premiumSettingsConfigProvider, settingsNavigatorProvider, ageGateFlowControllerFactoryProvider, premiumSettingsNavigatorProvider, searchContentNavigatorProvider, homeNavigatorProvider, balaNavigatorProvider, watchlistNavigatorProvider, browseNavigatorProvider, enhancedBrowseNavigatorProvider, enhancedLiveTVNavigatorProvider, audioPlayerHolderProvider);
  }

  /**
   * Forwards the already-resolved values unchanged and in the same order to the controller
   * constructor, bypassing the providers entirely.
   */
  public static BottomNavNavigationController newInstance(Fragment fragment,
      PremiumSettingsConfigProvider premiumSettingsConfig, SettingsNavigator settingsNavigator,
      AgeGateFlowControllerFactory ageGateFlowControllerFactory,
      PremiumSettingsNavigator premiumSettingsNavigator,
      SearchContentNavigator searchContentNavigator, HomeNavigator homeNavigator,
      BalaLegalNavigator balaNavigator, WatchlistNavigator watchlistNavigator,
      BrowseNavigator browseNavigator, EnhancedBrowseNavigator enhancedBrowseNavigator,
      EnhancedLiveTVNavigator enhancedLiveTVNavigator, AudioPlayerHolder audioPlayerHolder) {
    return new BottomNavNavigationController(fragment, premiumSettingsConfig, settingsNavigator, ageGateFlowControllerFactory, premiumSettingsNavigator, searchContentNavigator, homeNavigator, balaNavigator, watchlistNavigator, browseNavigator, enhancedBrowseNavigator, enhancedLiveTVNavigator, audioPlayerHolder);
  }
}
