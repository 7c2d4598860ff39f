/*
 * Binds AgeGateLockoutFactory to its @Singleton implementation in the singleton component. Every
 * injection of the interface therefore gets the same instance, which holds the one lockout flag.
 */
package com.ralleria.android.neutron.agegate.ui.internal.dagger

import com.ralleria.android.neutron.agegate.ui.internal.AgeGateLockoutFactoryImpl
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockoutFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The age gate's lockout, app-wide. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AgeGateModule {
    @Binds
    abstract fun bindLockoutFactory(impl: AgeGateLockoutFactoryImpl): AgeGateLockoutFactory
}
