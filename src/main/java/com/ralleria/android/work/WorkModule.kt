/*
 * Hilt wiring for WorkManager. It declares the per-worker factory map even when it is empty, adds
 * ExtendableWorkerFactory to the WorkerFactory set that AggregatingWorkerFactory consumes, and
 * provides the WorkManager instance.
 */
package com.ralleria.android.work

import android.content.Context
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

/** WorkManager and the parts' worker factories, handed to the app's aggregating factory. */
@Module
@InstallIn(SingletonComponent::class)
abstract class WorkModule {
    @Multibinds
    abstract fun ralleriaWorkerFactories(): Map<Class<*>, RalleriaWorkerFactory>

    @Binds
    @IntoSet
    abstract fun bindExtendableWorkerFactory(factory: ExtendableWorkerFactory): WorkerFactory

    companion object {
        @Provides
        fun provideWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)
    }
}
