/*
 * Builds the nested StateReemitBinder.Factory for a chosen type T from four dependencies:
 * factories for download state watchers, batch error watchers and state re-emitters, plus an error
 * mapper. The type parameter ties the re-emitter factory and the error mapper together, so both
 * must be bound for the same T. get resolves each provider and forwards the results to
 * newInstance, which calls the nested factory's constructor.
 */
package com.ralleria.android.neutron.downloadstrategies;

import com.ralleria.android.neutron.modulesapi.downloadmanager.BatchErrorWatcherFactory;
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadStatesWatcherFactory;
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces the nested Factory class of StateReemitBinder, not the binder itself, so what comes out
 * of get is itself a factory object.
 */
public final class StateReemitBinder_Factory_Factory<T> implements Factory<StateReemitBinder.Factory<T>> {
  private final Provider<DownloadStatesWatcherFactory> downloadStatesWatcherFactoryProvider;

  private final Provider<BatchErrorWatcherFactory> batchErrorWatcherFactoryProvider;

  /**
   * Only this provider and the error mapper provider carry T; the two watcher factory providers
   * are the same for every T.
   */
  private final Provider<StatesReemitterFactory<T>> statesReemitterFactoryProvider;

  private final Provider<DownloadErrorMapper<T>> downloadErrorMapperProvider;

  public StateReemitBinder_Factory_Factory(
      Provider<DownloadStatesWatcherFactory> downloadStatesWatcherFactoryProvider,
      Provider<BatchErrorWatcherFactory> batchErrorWatcherFactoryProvider,
      Provider<StatesReemitterFactory<T>> statesReemitterFactoryProvider,
      Provider<DownloadErrorMapper<T>> downloadErrorMapperProvider) {
    this.downloadStatesWatcherFactoryProvider = downloadStatesWatcherFactoryProvider;
    this.batchErrorWatcherFactoryProvider = batchErrorWatcherFactoryProvider;
    this.statesReemitterFactoryProvider = statesReemitterFactoryProvider;
    this.downloadErrorMapperProvider = downloadErrorMapperProvider;
  }

  @Override
  public StateReemitBinder.Factory<T> get() {
    // Resolves the four providers on every call and builds a new nested factory each time; because
    // T is erased at run time, the type match between providers is only checked when compiling.
    return newInstance(downloadStatesWatcherFactoryProvider.get(), batchErrorWatcherFactoryProvider.get(), statesReemitterFactoryProvider.get(), downloadErrorMapperProvider.get());
  }

  public static <T> StateReemitBinder_Factory_Factory<T> create(
      Provider<DownloadStatesWatcherFactory> downloadStatesWatcherFactoryProvider,
      Provider<BatchErrorWatcherFactory> batchErrorWatcherFactoryProvider,
      Provider<StatesReemitterFactory<T>> statesReemitterFactoryProvider,
      Provider<DownloadErrorMapper<T>> downloadErrorMapperProvider) {
    // Static generic entry point; T is inferred from the providers passed in.
    return new StateReemitBinder_Factory_Factory<T>(downloadStatesWatcherFactoryProvider, batchErrorWatcherFactoryProvider, statesReemitterFactoryProvider, downloadErrorMapperProvider);
  }

  public static <T> StateReemitBinder.Factory<T> newInstance(
      DownloadStatesWatcherFactory downloadStatesWatcherFactory,
      BatchErrorWatcherFactory batchErrorWatcherFactory,
      StatesReemitterFactory<T> statesReemitterFactory,
      DownloadErrorMapper<T> downloadErrorMapper) {
    return new StateReemitBinder.Factory<T>(downloadStatesWatcherFactory, batchErrorWatcherFactory, statesReemitterFactory, downloadErrorMapper);
  }
}
