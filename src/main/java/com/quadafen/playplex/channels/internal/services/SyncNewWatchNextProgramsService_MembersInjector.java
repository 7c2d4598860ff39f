/*
 * Dagger members injector that fills three fields of an already constructed
 * SyncNewWatchNextProgramsService: an exception handler, a cache-model availability provider and
 * the sync use case. The component hands it the instance and calls injectMembers. Each Provider is
 * asked for a value once per call, and the result is written straight into the matching field on
 * the service. The static inject methods each do a single assignment and can also be called on
 * their own.
 */
package com.quadafen.playplex.channels.internal.services;

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler;
import com.ralleria.android.neutron.commons.dagger.AppConfigurationHolder;
import com.ralleria.android.neutron.modulesapi.domain.CacheModelAvailabilityProvider;
import com.quadafen.playplex.channels.internal.usecases.SyncNewWatchNextProgramsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncNewWatchNextProgramsService_MembersInjector implements MembersInjector<SyncNewWatchNextProgramsService> {
    private final Provider<BaseExceptionHandler> exceptionLoggerProvider;
    private final Provider<CacheModelAvailabilityProvider> cacheModelAvailabilityProvider;
    private final Provider<SyncNewWatchNextProgramsUseCase> syncNewWatchNextProgramsUseCaseProvider;
    /**
     * Only the Provider references are stored here, so no dependency is resolved until
     * injectMembers runs.
     */
    public SyncNewWatchNextProgramsService_MembersInjector(Provider<BaseExceptionHandler> exceptionLoggerProvider, Provider<CacheModelAvailabilityProvider> cacheModelAvailabilityProvider, Provider<SyncNewWatchNextProgramsUseCase> syncNewWatchNextProgramsUseCaseProvider) {
        this.exceptionLoggerProvider = exceptionLoggerProvider;
        this.cacheModelAvailabilityProvider = cacheModelAvailabilityProvider;
        this.syncNewWatchNextProgramsUseCaseProvider = syncNewWatchNextProgramsUseCaseProvider;
    }
    public static MembersInjector<SyncNewWatchNextProgramsService> create(Provider<BaseExceptionHandler> exceptionLoggerProvider, Provider<CacheModelAvailabilityProvider> cacheModelAvailabilityProvider, Provider<SyncNewWatchNextProgramsUseCase> syncNewWatchNextProgramsUseCaseProvider) {
        return new SyncNewWatchNextProgramsService_MembersInjector(exceptionLoggerProvider, cacheModelAvailabilityProvider, syncNewWatchNextProgramsUseCaseProvider);
    }
    @Override
    public void injectMembers(SyncNewWatchNextProgramsService instance) {
        // Fields are set in a fixed order: logger, availability provider, use case. If a
        // Provider's get() throws, the exception propagates and the fields after it stay unset.
        injectExceptionLogger(instance, exceptionLoggerProvider.get());
        injectCacheModelAvailabilityProvider(instance, cacheModelAvailabilityProvider.get());
        injectSyncNewWatchNextProgramsUseCase(instance, syncNewWatchNextProgramsUseCaseProvider.get());
    }
    public static void injectExceptionLogger(SyncNewWatchNextProgramsService instance,
            BaseExceptionHandler exceptionLogger) {
        // This writes the field directly, so the field on the service cannot be private. A second
        // call replaces whatever handler was already there.
        instance.exceptionLogger = exceptionLogger;
    }
    @AppConfigurationHolder
    public static void injectCacheModelAvailabilityProvider(SyncNewWatchNextProgramsService instance,
            CacheModelAvailabilityProvider cacheModelAvailabilityProvider) {
        instance.cacheModelAvailabilityProvider = cacheModelAvailabilityProvider;
    }
    public static void injectSyncNewWatchNextProgramsUseCase(SyncNewWatchNextProgramsService instance,
            SyncNewWatchNextProgramsUseCase syncNewWatchNextProgramsUseCase) {
        instance.syncNewWatchNextProgramsUseCase = syncNewWatchNextProgramsUseCase;
    }
}
