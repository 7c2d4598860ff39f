/*
 * Hilt module in the singleton component. It maps each Eden reporting interface to its
 * implementation and supplies the sign-in client's SDK integration. One class,
 * EdenPageReportTrackingManager, serves as both the page report provider and the page report
 * store.
 */
package com.ralleria.android.neutron.eden.internal.dagger

import com.ralleria.android.neutron.eden.internal.EdenAppTrackingReporter
import com.ralleria.android.neutron.eden.internal.EdenInitializerImpl
import com.ralleria.android.neutron.eden.internal.EdenPageReportTrackingManager
import com.ralleria.android.neutron.modulesapi.eden.EdenInitializer
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration
import dagger.Binds
import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the Eden reporting types that the other parts use, and what Eden's events are built from. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class EdenModule {
    @Binds
    abstract fun bindAppTrackingReporter(impl: EdenAppTrackingReporter): AppTrackingReporter

    @Binds
    abstract fun bindEdenInitializer(impl: EdenInitializerImpl): EdenInitializer

    /**
     * This binding and the store binding below both resolve to EdenPageReportTrackingManager. They
     * hold one shared object only when that class is scoped to the singleton component.
     */
    @Binds
    abstract fun bindEdenPageReportProvider(impl: EdenPageReportTrackingManager): EdenPageReportProvider

    @Binds
    abstract fun bindEdenPageReportStore(impl: EdenPageReportTrackingManager): EdenPageReportStore

    companion object {
        /** The sign-in client's token operations sign Eden's requests. */
        @Provides
        fun provideAuthSuiteSdkIntegration(authSuite: AuthSuite): AuthSuiteSdkIntegration = authSuite.sdkIntegration
    }
}
