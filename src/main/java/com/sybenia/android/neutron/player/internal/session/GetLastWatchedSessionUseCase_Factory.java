/*
 * Creates GetLastWatchedSessionUseCase objects on demand from three providers: a player context
 * wrapper, a holder of the app configuration, and the use case for the last playing position. The
 * constructor and create() only store the providers. get() resolves all three and forwards them
 * through newInstance() to the use case constructor, so each call returns a fresh object.
 */
package com.sybenia.android.neutron.player.internal.session;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.player.usecases.GetLastPlayingPositionInfoUseCase;
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastWatchedSessionUseCase_Factory implements Factory<GetLastWatchedSessionUseCase> {
  private final Provider<PlayerContextWrapper> contextWrapperProvider;

  /**
   * Yields the ReferenceHolder itself, not the AppConfiguration it holds. The holder's contents
   * are never read in this factory.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<GetLastPlayingPositionInfoUseCase> getLastPlayingPositionInfoUseCaseProvider;

  public GetLastWatchedSessionUseCase_Factory(Provider<PlayerContextWrapper> contextWrapperProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<GetLastPlayingPositionInfoUseCase> getLastPlayingPositionInfoUseCaseProvider) {
    this.contextWrapperProvider = contextWrapperProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.getLastPlayingPositionInfoUseCaseProvider = getLastPlayingPositionInfoUseCaseProvider;
  }

  @Override
  public GetLastWatchedSessionUseCase get() {
    // Providers are resolved left to right, in constructor order: context wrapper, then
    // configuration holder, then position use case. A failure in an earlier one stops the later
    // ones from being asked.
    return newInstance(contextWrapperProvider.get(), appConfigurationHolderProvider.get(), getLastPlayingPositionInfoUseCaseProvider.get());
  }

  public static GetLastWatchedSessionUseCase_Factory create(
      Provider<PlayerContextWrapper> contextWrapperProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<GetLastPlayingPositionInfoUseCase> getLastPlayingPositionInfoUseCaseProvider) {
    return new GetLastWatchedSessionUseCase_Factory(contextWrapperProvider, appConfigurationHolderProvider, getLastPlayingPositionInfoUseCaseProvider);
  }

  public static GetLastWatchedSessionUseCase newInstance(PlayerContextWrapper contextWrapper,
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      GetLastPlayingPositionInfoUseCase getLastPlayingPositionInfoUseCase) {
    // Passes the three values through unchanged, with no caching, so repeated calls build separate
    // instances.
    return new GetLastWatchedSessionUseCase(contextWrapper, appConfigurationHolder, getLastPlayingPositionInfoUseCase);
  }
}
