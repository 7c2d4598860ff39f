/*
 * Declares the download strategies' graph. The restorer set is declared with @Multibinds, so it
 * may stay empty. The DAO comes from a Room database, the container is built from the
 * get-all-downloads use case, and the scheduler is built on that same container.
 */
package com.ralleria.android.neutron.downloadstrategies

import android.content.Context
import androidx.room.Room
import com.ralleria.android.neutron.downloadstrategies.db.DownloadItemDao
import com.ralleria.android.neutron.downloadstrategies.db.DownloadsDatabase
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadScheduler
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadsContainer
import com.ralleria.android.neutron.modulesapi.downloadstrategies.UnpackDownloadedFilesIfNeededUseCase
import com.ralleria.android.neutron.modulesapi.pav.VideoGameDownloadSuccessObserver
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import javax.inject.Singleton

/**
 * The app's one downloads container, its scheduler, the stored downloads they start from and the
 * observer that unpacks completed video game downloads.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DownloadStrategiesModule {

    /**
     * Lets GetAllDownloadsUseCaseImpl be injected even when no module adds a restorer. With an
     * empty set, every stored download is left out.
     */
    @Multibinds
    abstract fun downloadRestorers(): Set<DownloadRestorer<*>>

    @Binds
    abstract fun bindGetAllDownloadsUseCase(impl: GetAllDownloadsUseCaseImpl): GetAllDownloadsUseCase

    @Binds
    abstract fun bindUnpackDownloadedFilesIfNeededUseCase(
        impl: UnpackDownloadedFilesIfNeededUseCaseImpl
    ): UnpackDownloadedFilesIfNeededUseCase

    @Binds
    @Singleton
    abstract fun bindVideoGameDownloadSuccessObserver(
        impl: VideoGameDownloadSuccessObserverImpl
    ): VideoGameDownloadSuccessObserver

    companion object {
        /**
         * One Room database file, "downloads.db", built once, with only its DAO exposed. Room
         * rejects main-thread queries by default, which is why GetAllDownloadsUseCaseImpl reads it
         * on the io scheduler.
         */
        @Provides
        @Singleton
        fun provideDownloadItemDao(@ApplicationContext context: Context): DownloadItemDao =
            Room.databaseBuilder(context, DownloadsDatabase::class.java, "downloads.db")
                .build()
                .downloadItemDao()

        /**
         * One container for all consumers, which is also the instance the scheduler below
         * receives.
         */
        @Provides
        @Singleton
        fun provideDownloadsContainer(getAllDownloadsUseCase: GetAllDownloadsUseCase): DownloadsContainer =
            DownloadsContainerImpl(getAllDownloadsUseCase)

        /**
         * Takes the singleton container, so it works on the same instance as every other consumer.
         */
        @Provides
        @Singleton
        fun provideDownloadScheduler(downloadsContainer: DownloadsContainer): DownloadScheduler =
            DownloadSchedulerImpl(downloadsContainer)
    }
}
