/*
 * App-wide Hilt module that supplies DeviceConcurrencyConfigProviderImpl wherever a
 * DeviceConcurrencyConfigProvider is injected.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyConfigProvider
import com.sybenia.android.neutron.deviceconcurrency.internal.DeviceConcurrencyConfigProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the device concurrency part's configuration for the rest of the app. */
@Module
@InstallIn(SingletonComponent::class)
abstract class DeviceConcurrencyModule {
    /**
     * A Binds method needs no body: Hilt builds the implementation through its injected
     * constructor.
     */
    @Binds
    abstract fun bindDeviceConcurrencyConfigProvider(impl: DeviceConcurrencyConfigProviderImpl): DeviceConcurrencyConfigProvider
}
