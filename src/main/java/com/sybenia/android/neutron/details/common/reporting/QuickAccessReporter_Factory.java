/*
 * Creates QuickAccessReporter objects from four dependencies: a Tracker, a PageNameBuilder, a
 * NavIdParamUpdater and Android Resources. The constructor only stores the providers, and nothing
 * is resolved until get(). get() fetches one value from each provider and hands all four to
 * newInstance(). Because newInstance() is static and needs no providers, it can also build a
 * reporter from objects a caller already has.
 */
package com.sybenia.android.neutron.details.common.reporting;

import android.content.res.Resources;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reportbuilders.PageNameBuilder;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickAccessReporter_Factory implements Factory<QuickAccessReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PageNameBuilder> pageNameBuilderProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  /**
   * Resources arrives through a provider like the other three, so the reporter uses whichever
   * Resources instance that binding supplies at get() time.
   */
  private final Provider<Resources> resourcesProvider;

  public QuickAccessReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<PageNameBuilder> pageNameBuilderProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<Resources> resourcesProvider) {
    this.trackerProvider = trackerProvider;
    this.pageNameBuilderProvider = pageNameBuilderProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public QuickAccessReporter get() {
    // Providers are called in argument order: tracker, page-name builder, nav-id updater, then
    // resources. A provider that throws stops construction before the later ones run.
    return newInstance(trackerProvider.get(), pageNameBuilderProvider.get(), navIdParamUpdaterProvider.get(), resourcesProvider.get());
  }

  public static QuickAccessReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<PageNameBuilder> pageNameBuilderProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<Resources> resourcesProvider) {
    return new QuickAccessReporter_Factory(trackerProvider, pageNameBuilderProvider, navIdParamUpdaterProvider, resourcesProvider);
  }

  public static QuickAccessReporter newInstance(Tracker tracker, PageNameBuilder pageNameBuilder,
      NavIdParamUpdater navIdParamUpdater, Resources resources) {
    return new QuickAccessReporter(tracker, pageNameBuilder, navIdParamUpdater, resources);
  }
}
