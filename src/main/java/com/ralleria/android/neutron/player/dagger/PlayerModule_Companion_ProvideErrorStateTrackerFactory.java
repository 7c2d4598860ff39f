/*
 * Builds the ErrorStateTracker for injection: get() pulls a LastErrorHolder and a PlayerConfig
 * from their providers and hands both to PlayerModule.Companion.provideErrorStateTracker, whose
 * result must not be null.
 */
package com.ralleria.android.neutron.player.dagger;

import com.ralleria.android.neutron.modulesapi.helpshift.LastErrorHolder;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker;
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_Companion_ProvideErrorStateTrackerFactory implements Factory<ErrorStateTracker> {
  private final Provider<LastErrorHolder> lastErrorHolderProvider;

  private final Provider<PlayerConfig> playerConfigProvider;

  public PlayerModule_Companion_ProvideErrorStateTrackerFactory(
      Provider<LastErrorHolder> lastErrorHolderProvider, Provider<PlayerConfig> playerConfigProvider) {
    this.lastErrorHolderProvider = lastErrorHolderProvider;
    this.playerConfigProvider = playerConfigProvider;
  }

  @Override
  public ErrorStateTracker get() {
    // Both providers are queried on every call and nothing is cached here, so each get() asks the
    // module for a tracker anew.
    return provideErrorStateTracker(lastErrorHolderProvider.get(), playerConfigProvider.get());
  }

  /**
   * Only wraps the two providers; neither is called until get() runs.
   */
  public static PlayerModule_Companion_ProvideErrorStateTrackerFactory create(
      Provider<LastErrorHolder> lastErrorHolderProvider,
      Provider<PlayerConfig> playerConfigProvider) {
    return new PlayerModule_Companion_ProvideErrorStateTrackerFactory(lastErrorHolderProvider, playerConfigProvider);
  }

  public static ErrorStateTracker provideErrorStateTracker(LastErrorHolder lastErrorHolder,
      PlayerConfig playerConfig) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null tracker through this path.
    return Preconditions.checkNotNullFromProvides(PlayerModule.Companion.provideErrorStateTracker(lastErrorHolder, playerConfig));
  }
}
