/*
 * Builds HomeItemSelectReporter objects for Dagger by holding one Provider per constructor
 * dependency and resolving all six of them each time get is called. create wraps a set of
 * providers in a new factory, and get hands the resolved values to newInstance, which is a plain
 * constructor call that can also be used directly when the dependencies are already at hand. Each
 * get call constructs a fresh reporter with new, so whether two reporters share a dependency
 * depends only on what the providers return.
 */
package com.ralleria.android.neutron.home.reporting;

import android.content.res.Resources;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.upsell.UpsellEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeItemSelectReporter_Factory implements Factory<HomeItemSelectReporter> {
  /**
   * Providers are stored rather than their values, so no dependency is created until get runs, and
   * each get asks every provider again.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<PlayerEdenPageDataFactory> playerPageDataFactoryProvider;

  private final Provider<DetailsEdenPageDataFactory> detailsDataPageFactoryProvider;

  private final Provider<UpsellEdenPageDataFactory> upsellDataPageFactoryProvider;

  public HomeItemSelectReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<Resources> resourcesProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<PlayerEdenPageDataFactory> playerPageDataFactoryProvider,
      Provider<DetailsEdenPageDataFactory> detailsDataPageFactoryProvider,
      Provider<UpsellEdenPageDataFactory> upsellDataPageFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.playerPageDataFactoryProvider = playerPageDataFactoryProvider;
    this.detailsDataPageFactoryProvider = detailsDataPageFactoryProvider;
    this.upsellDataPageFactoryProvider = upsellDataPageFactoryProvider;
  }

  @Override
  public HomeItemSelectReporter get() {
    // The providers are called left to right: tracker, resources, nav id updater, then player,
    // details and upsell factories. If one throws, the later ones are never called and no reporter
    // is built.
    return newInstance(trackerProvider.get(), resourcesProvider.get(), navIdParamUpdaterProvider.get(), playerPageDataFactoryProvider.get(), detailsDataPageFactoryProvider.get(), upsellDataPageFactoryProvider.get());
  }

  public static HomeItemSelectReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<Resources> resourcesProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<PlayerEdenPageDataFactory> playerPageDataFactoryProvider,
      Provider<DetailsEdenPageDataFactory> detailsDataPageFactoryProvider,
      Provider<UpsellEdenPageDataFactory> upsellDataPageFactoryProvider) {
    return new HomeItemSelectReporter_Factory(trackerProvider, resourcesProvider, navIdParamUpdaterProvider, playerPageDataFactoryProvider, detailsDataPageFactoryProvider, upsellDataPageFactoryProvider);
  }

  /**
   * The argument order must match the HomeItemSelectReporter constructor. All six parameter types
   * differ, so a swapped pair fails to compile rather than passing the wrong object.
   */
  public static HomeItemSelectReporter newInstance(Tracker tracker, Resources resources,
      NavIdParamUpdater navIdParamUpdater, PlayerEdenPageDataFactory playerPageDataFactory,
      DetailsEdenPageDataFactory detailsDataPageFactory, UpsellEdenPageDataFactory upsellDataPageFactory) {
    return new HomeItemSelectReporter(tracker, resources, navIdParamUpdater, playerPageDataFactory, detailsDataPageFactory, upsellDataPageFactory);
  }
}
