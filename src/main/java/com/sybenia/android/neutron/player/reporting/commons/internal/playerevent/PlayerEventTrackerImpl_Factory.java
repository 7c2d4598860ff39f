/*
 * Supplies PlayerEventTrackerImpl instances to Dagger. Six providers are captured at construction,
 * and on each get() each one is asked once for its value, in field order, with the results handed
 * to the tracker's constructor. Each get() builds a new tracker. create() and newInstance() are
 * static shortcuts for building the factory and for building a tracker from values already in
 * hand.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.playerevent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerEventTrackerImpl_Factory implements Factory<PlayerEventTrackerImpl> {
  private final Provider<TrackPlayerEvent> trackPlayerEventProvider;

  private final Provider<ContentEventTracker> contentTrackerProvider;

  private final Provider<PlayerAdEventTracker> adEventTrackerProvider;

  /**
   * Provides a SegmentTracker that is passed as the fourth constructor argument, the
   * chapterTracker parameter.
   */
  private final Provider<SegmentTracker> chapterTrackerProvider;

  private final Provider<StreamSessionTracker> streamSessionTrackerProvider;

  private final Provider<PlayerLifecycleEventTracker> playerLifecycleTrackerProvider;

  /**
   * Stores provider references only; none of them is invoked before get().
   */
  public PlayerEventTrackerImpl_Factory(Provider<TrackPlayerEvent> trackPlayerEventProvider,
      Provider<ContentEventTracker> contentTrackerProvider,
      Provider<PlayerAdEventTracker> adEventTrackerProvider,
      Provider<SegmentTracker> chapterTrackerProvider,
      Provider<StreamSessionTracker> streamSessionTrackerProvider,
      Provider<PlayerLifecycleEventTracker> playerLifecycleTrackerProvider) {
    this.trackPlayerEventProvider = trackPlayerEventProvider;
    this.contentTrackerProvider = contentTrackerProvider;
    this.adEventTrackerProvider = adEventTrackerProvider;
    this.chapterTrackerProvider = chapterTrackerProvider;
    this.streamSessionTrackerProvider = streamSessionTrackerProvider;
    this.playerLifecycleTrackerProvider = playerLifecycleTrackerProvider;
  }

  @Override
  public PlayerEventTrackerImpl get() {
    // Arguments are evaluated left to right, so a provider that throws stops the remaining
    // providers from being queried and no tracker is returned.
    return newInstance(trackPlayerEventProvider.get(), contentTrackerProvider.get(), adEventTrackerProvider.get(), chapterTrackerProvider.get(), streamSessionTrackerProvider.get(), playerLifecycleTrackerProvider.get());
  }

  public static PlayerEventTrackerImpl_Factory create(
      Provider<TrackPlayerEvent> trackPlayerEventProvider,
      Provider<ContentEventTracker> contentTrackerProvider,
      Provider<PlayerAdEventTracker> adEventTrackerProvider,
      Provider<SegmentTracker> chapterTrackerProvider,
      Provider<StreamSessionTracker> streamSessionTrackerProvider,
      Provider<PlayerLifecycleEventTracker> playerLifecycleTrackerProvider) {
    return new PlayerEventTrackerImpl_Factory(trackPlayerEventProvider, contentTrackerProvider, adEventTrackerProvider, chapterTrackerProvider, streamSessionTrackerProvider, playerLifecycleTrackerProvider);
  }

  /**
   * Calls the tracker constructor directly with the six values in the same positional order that
   * get() uses, so both paths build the tracker identically.
   */
  public static PlayerEventTrackerImpl newInstance(TrackPlayerEvent trackPlayerEvent,
      ContentEventTracker contentTracker, PlayerAdEventTracker adEventTracker,
      SegmentTracker chapterTracker, StreamSessionTracker streamSessionTracker,
      PlayerLifecycleEventTracker playerLifecycleTracker) {
    return new PlayerEventTrackerImpl(trackPlayerEvent, contentTracker, adEventTracker, chapterTracker, streamSessionTracker, playerLifecycleTracker);
  }
}
