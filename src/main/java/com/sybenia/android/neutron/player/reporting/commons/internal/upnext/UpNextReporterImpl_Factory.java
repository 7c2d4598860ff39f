/*
 * Supplies UpNextReporterImpl instances to Dagger by pulling one value from each of four providers
 * on every get() and passing them, in field order, to the reporter's constructor. Each get()
 * yields a new reporter. create() wraps the constructor, and newInstance() builds a reporter from
 * ready values.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.upnext;

import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter;
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpNextReporterImpl_Factory implements Factory<UpNextReporterImpl> {
  private final Provider<Tracker> trackerProvider;

  /**
   * A provider of a PlayheadPositionProvider. get() unwraps one level, so the reporter receives
   * the PlayheadPositionProvider object itself, not this javax.inject wrapper.
   */
  private final Provider<PlayheadPositionProvider> playheadPositionProvider;

  private final Provider<VideoEdenRelatedReporter> edenRelatedReporterProvider;

  private final Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider;

  public UpNextReporterImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<PlayheadPositionProvider> playheadPositionProvider,
      Provider<VideoEdenRelatedReporter> edenRelatedReporterProvider,
      Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.playheadPositionProvider = playheadPositionProvider;
    this.edenRelatedReporterProvider = edenRelatedReporterProvider;
    this.pageDataFactoryProvider = pageDataFactoryProvider;
  }

  @Override
  public UpNextReporterImpl get() {
    // A null provider, or one that throws, fails here before the reporter is constructed, because
    // every argument is resolved first.
    return newInstance(trackerProvider.get(), playheadPositionProvider.get(), edenRelatedReporterProvider.get(), pageDataFactoryProvider.get());
  }

  public static UpNextReporterImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<PlayheadPositionProvider> playheadPositionProvider,
      Provider<VideoEdenRelatedReporter> edenRelatedReporterProvider,
      Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider) {
    return new UpNextReporterImpl_Factory(trackerProvider, playheadPositionProvider, edenRelatedReporterProvider, pageDataFactoryProvider);
  }

  /**
   * No providers are involved, so hand-written wiring or tests can construct the reporter with
   * direct values.
   */
  public static UpNextReporterImpl newInstance(Tracker tracker,
      PlayheadPositionProvider playheadPositionProvider,
      VideoEdenRelatedReporter edenRelatedReporter, PlayerEdenPageDataFactory pageDataFactory) {
    return new UpNextReporterImpl(tracker, playheadPositionProvider, edenRelatedReporter, pageDataFactory);
  }
}
