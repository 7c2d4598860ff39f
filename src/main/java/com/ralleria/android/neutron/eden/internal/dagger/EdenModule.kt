package com.ralleria.android.neutron.eden.internal.dagger

import com.ralleria.android.neutron.eden.internal.EdenAppTrackingReporter
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the Eden reporting types that the other parts use. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class EdenModule {
    @Binds
    abstract fun bindAppTrackingReporter(impl: EdenAppTrackingReporter): AppTrackingReporter
}
