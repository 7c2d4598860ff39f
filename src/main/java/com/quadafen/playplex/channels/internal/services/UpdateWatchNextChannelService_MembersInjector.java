/*
 * Dagger members injector for UpdateWatchNextChannelService that sets three fields on an existing
 * instance: the exception handler, the cache-model availability provider and the update use case.
 * injectMembers pulls one value from each Provider it was built with and passes it to the matching
 * static setter. Those setters just assign the field, so a component can also call them without
 * creating an injector.
 */
package com.quadafen.playplex.channels.internal.services;

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler;
import com.ralleria.android.neutron.commons.dagger.AppConfigurationHolder;
import com.ralleria.android.neutron.modulesapi.domain.CacheModelAvailabilityProvider;
import com.quadafen.playplex.channels.internal.usecases.UpdateWatchNextChannelUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateWatchNextChannelService_MembersInjector implements MembersInjector<UpdateWatchNextChannelService> {
    private final Provider<BaseExceptionHandler> exceptionLoggerProvider;
    private final Provider<CacheModelAvailabilityProvider> cacheModelAvailabilityProvider;
    private final Provider<UpdateWatchNextChannelUseCase> updateWatchNextChannelUseCaseProvider;
    /**
     * The constructor only keeps the Providers; calling get() is put off until an instance is
     * injected.
     */
    public UpdateWatchNextChannelService_MembersInjector(Provider<BaseExceptionHandler> exceptionLoggerProvider, Provider<CacheModelAvailabilityProvider> cacheModelAvailabilityProvider, Provider<UpdateWatchNextChannelUseCase> updateWatchNextChannelUseCaseProvider) {
        this.exceptionLoggerProvider = exceptionLoggerProvider;
        this.cacheModelAvailabilityProvider = cacheModelAvailabilityProvider;
        this.updateWatchNextChannelUseCaseProvider = updateWatchNextChannelUseCaseProvider;
    }
    public static MembersInjector<UpdateWatchNextChannelService> create(Provider<BaseExceptionHandler> exceptionLoggerProvider, Provider<CacheModelAvailabilityProvider> cacheModelAvailabilityProvider, Provider<UpdateWatchNextChannelUseCase> updateWatchNextChannelUseCaseProvider) {
        return new UpdateWatchNextChannelService_MembersInjector(exceptionLoggerProvider, cacheModelAvailabilityProvider, updateWatchNextChannelUseCaseProvider);
    }
    @Override
    public void injectMembers(UpdateWatchNextChannelService instance) {
        // Assignment order is fixed. An exception from any Provider stops injection and leaves the
        // remaining fields at their previous values.
        injectExceptionLogger(instance, exceptionLoggerProvider.get());
        injectCacheModelAvailabilityProvider(instance, cacheModelAvailabilityProvider.get());
        injectUpdateWatchNextChannelUseCase(instance, updateWatchNextChannelUseCaseProvider.get());
    }
    public static void injectExceptionLogger(UpdateWatchNextChannelService instance,
            BaseExceptionHandler exceptionLogger) {
        instance.exceptionLogger = exceptionLogger;
    }
    @AppConfigurationHolder
    public static void injectCacheModelAvailabilityProvider(UpdateWatchNextChannelService instance,
            CacheModelAvailabilityProvider cacheModelAvailabilityProvider) {
        // This is a plain field write that overwrites any earlier value; it relies on the field
        // being visible within this package.
        instance.cacheModelAvailabilityProvider = cacheModelAvailabilityProvider;
    }
    public static void injectUpdateWatchNextChannelUseCase(UpdateWatchNextChannelService instance,
            UpdateWatchNextChannelUseCase updateWatchNextChannelUseCase) {
        instance.updateWatchNextChannelUseCase = updateWatchNextChannelUseCase;
    }
}
