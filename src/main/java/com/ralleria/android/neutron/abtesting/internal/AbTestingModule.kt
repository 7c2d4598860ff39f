/*
 * Adds AbTestNotificationWorker.Factory to the Hilt map of RalleriaWorkerFactory keyed by worker
 * class, so whatever reads that map finds this factory under AbTestNotificationWorker.
 */
package com.ralleria.android.neutron.abtesting.internal

import com.ralleria.android.work.RalleriaWorkerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/** Hands WorkManager the A/B test notification worker's factory. */
@Module
@InstallIn(SingletonComponent::class)
internal object AbTestingModule {

    @Provides
    @IntoMap
    @ClassKey(AbTestNotificationWorker::class)
    fun provideAbTestNotificationWorkerFactory(factory: AbTestNotificationWorker.Factory): RalleriaWorkerFactory = factory
}
