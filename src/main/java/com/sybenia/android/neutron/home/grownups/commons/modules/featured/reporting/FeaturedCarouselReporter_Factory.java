/*
 * Dagger factory that assembles a FeaturedCarouselReporter from five injected collaborators: a
 * tracker, a nav-id parameter updater, and page-data factories for player, details and upsell
 * pages. The constructor only stores providers. Dependencies are resolved at get() time and passed
 * through newInstance, which is also the entry point when the objects are already at hand.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.upsell.UpsellEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCarouselReporter_Factory implements Factory<FeaturedCarouselReporter> {
    private final Provider<DetailsEdenPageDataFactory> detailsDataPageFactoryProvider;
    private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;
    private final Provider<PlayerEdenPageDataFactory> playerPageDataFactoryProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<UpsellEdenPageDataFactory> upsellDataPageFactoryProvider;

    /**
     * Stores the providers without calling them, so building the factory never triggers creation
     * of any dependency.
     */
    public FeaturedCarouselReporter_Factory(Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdParamUpdaterProvider, Provider<PlayerEdenPageDataFactory> playerPageDataFactoryProvider, Provider<DetailsEdenPageDataFactory> detailsDataPageFactoryProvider, Provider<UpsellEdenPageDataFactory> upsellDataPageFactoryProvider) {
        this.trackerProvider = trackerProvider;
        this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
        this.playerPageDataFactoryProvider = playerPageDataFactoryProvider;
        this.detailsDataPageFactoryProvider = detailsDataPageFactoryProvider;
        this.upsellDataPageFactoryProvider = upsellDataPageFactoryProvider;
    }

    @Override // javax.inject.Provider
    public FeaturedCarouselReporter get() {
        // Each call asks every provider once, in the order tracker, nav-id updater, player,
        // details, upsell, and constructs a new reporter. Whether the dependencies themselves are
        // new depends on how each provider is scoped.
        return newInstance(this.trackerProvider.get(), this.navIdParamUpdaterProvider.get(), this.playerPageDataFactoryProvider.get(), this.detailsDataPageFactoryProvider.get(), this.upsellDataPageFactoryProvider.get());
    }

    /**
     * Unlike the no-argument factory, each call here returns a separate factory instance.
     */
    public static FeaturedCarouselReporter_Factory create(Provider<Tracker> trackerProvider, Provider<NavIdParamUpdater> navIdParamUpdaterProvider, Provider<PlayerEdenPageDataFactory> playerPageDataFactoryProvider, Provider<DetailsEdenPageDataFactory> detailsDataPageFactoryProvider, Provider<UpsellEdenPageDataFactory> upsellDataPageFactoryProvider) {
        return new FeaturedCarouselReporter_Factory(trackerProvider, navIdParamUpdaterProvider, playerPageDataFactoryProvider, detailsDataPageFactoryProvider, upsellDataPageFactoryProvider);
    }

    /**
     * Arguments are forwarded in the same positions to the reporter's constructor. No provider is
     * involved, so callers supply ready objects.
     */
    public static FeaturedCarouselReporter newInstance(Tracker tracker, NavIdParamUpdater navIdParamUpdater, PlayerEdenPageDataFactory playerPageDataFactory, DetailsEdenPageDataFactory detailsDataPageFactory, UpsellEdenPageDataFactory upsellDataPageFactory) {
        return new FeaturedCarouselReporter(tracker, navIdParamUpdater, playerPageDataFactory, detailsDataPageFactory, upsellDataPageFactory);
    }
}
