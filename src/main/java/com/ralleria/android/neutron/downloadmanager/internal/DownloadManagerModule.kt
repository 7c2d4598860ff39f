/*
 * Wires the download stack into the singleton component. The abstract @Binds methods map
 * interfaces onto their implementations, and the companion's @Provides methods build the objects
 * that need arguments or one shared instance. The error monitor is built once and serves as both
 * monitor and recorder, so the errors the HTTP interceptor records are the ones the watchers read.
 * The no-cache client factory carries that interceptor into the file downloader of the
 * initialization use case.
 */
package com.ralleria.android.neutron.downloadmanager.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ralleria.android.neutron.commons.downloads.DownloadAttemptsFilter
import com.ralleria.android.neutron.downloadmanager.internal.novoda.BatchErrorMonitor
import com.ralleria.android.neutron.downloadmanager.internal.novoda.BatchErrorMonitorImpl
import com.ralleria.android.neutron.downloadmanager.internal.novoda.BatchErrorRecorder
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DeleteDownloadInLibraryUseCaseImpl
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DownloadIdSanitizerImpl
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DownloadRequestsInterceptor
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DownloadStateMapper
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DownloadStateMapperImpl
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DownloadStateRetrieverImpl
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DownloadUrlsCheck
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DownloadValveImpl
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DownloadedFilesSizeProviderImpl
import com.ralleria.android.neutron.downloadmanager.internal.novoda.NovodaBatchErrorWatcherFactory
import com.ralleria.android.neutron.downloadmanager.internal.novoda.NovodaDownloadManagerHolder
import com.ralleria.android.neutron.downloadmanager.internal.novoda.NovodaDownloadStatesWatcherFactory
import com.ralleria.android.neutron.downloadmanager.internal.novoda.SimpleFileDownloader
import com.ralleria.android.neutron.downloadmanager.internal.novoda.StorageRootHolder
import com.ralleria.android.neutron.downloadmanager.internal.storage.StorageRootFactory
import com.ralleria.android.neutron.modulesapi.downloadmanager.BatchErrorWatcherFactory
import com.ralleria.android.neutron.modulesapi.downloadmanager.DeleteDownloadInLibraryUseCase
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadIdSanitizer
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadInitializationUseCase
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadStateRetriever
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadStatesWatcherFactory
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadUrlsProcessor
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadValve
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadedFilesSizeProvider
import com.ralleria.android.neutron.modulesapi.downloadmanager.NovodaBugWalkaround
import com.ralleria.android.retrofit.NoCacheHttpClientFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * The download manager: one Novoda manager (through [NovodaDownloadManagerHolder]) whose requests
 * go through [DownloadRequestsInterceptor] to the one [BatchErrorMonitorImpl], its callbacks on
 * the main thread, and the use cases, valve, state retriever and watchers built on it.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DownloadManagerModule {

    @Binds
    abstract fun bindBatchErrorMonitor(impl: BatchErrorMonitorImpl): BatchErrorMonitor

    @Binds
    abstract fun bindBatchErrorRecorder(impl: BatchErrorMonitorImpl): BatchErrorRecorder

    /**
     * The mapper bound here goes to both the state retriever and the states watcher factory, so
     * both translate Novoda statuses with the same class.
     */
    @Binds
    abstract fun bindDownloadStateMapper(impl: DownloadStateMapperImpl): DownloadStateMapper

    @Binds
    abstract fun bindDownloadValve(impl: DownloadValveImpl): DownloadValve

    @Binds
    abstract fun bindDeleteDownloadInLibraryUseCase(impl: DeleteDownloadInLibraryUseCaseImpl): DeleteDownloadInLibraryUseCase

    @Binds
    abstract fun bindDownloadIdSanitizer(impl: DownloadIdSanitizerImpl): DownloadIdSanitizer

    @Binds
    abstract fun bindDownloadedFilesSizeProvider(impl: DownloadedFilesSizeProviderImpl): DownloadedFilesSizeProvider

    /**
     * This URL check is the processor handed to the initialization use case.
     */
    @Binds
    abstract fun bindDownloadUrlsProcessor(impl: DownloadUrlsCheck): DownloadUrlsProcessor

    @Binds
    abstract fun bindDownloadStatesWatcherFactory(impl: NovodaDownloadStatesWatcherFactory): DownloadStatesWatcherFactory

    @Binds
    abstract fun bindBatchErrorWatcherFactory(impl: NovodaBatchErrorWatcherFactory): BatchErrorWatcherFactory

    companion object {
        @Provides
        @Singleton
        fun provideBatchErrorMonitor(): BatchErrorMonitorImpl = BatchErrorMonitorImpl()

        /**
         * The qualifier limits this Handler to consumers that ask for that name. It is unscoped,
         * so each injection builds a new Handler, but all of them post to the main looper.
         */
        @Provides
        @Named("DOWNLOAD_MANAGER_CALLBACK_HANDLER")
        fun provideCallbackHandler(): Handler = Handler(Looper.getMainLooper())

        /**
         * Unscoped: each injection builds a new factory with its own interceptor. All of those
         * interceptors write to the one recorder resolved above.
         */
        @Provides
        fun provideNoCacheHttpClientFactory(batchErrorRecorder: BatchErrorRecorder): NoCacheHttpClientFactory =
            NoCacheHttpClientFactory(listOf(DownloadRequestsInterceptor(batchErrorRecorder)))

        /**
         * Built by hand from the Novoda manager holder and the mapper bound above.
         */
        @Provides
        fun provideStateRetriever(
            holder: NovodaDownloadManagerHolder,
            downloadStateMapper: DownloadStateMapper
        ): DownloadStateRetriever = DownloadStateRetrieverImpl(holder, downloadStateMapper)

        /**
         * The batch factory gets a storage root factory built from the context and the holder's
         * default root. The Novoda workaround is passed through unchanged.
         */
        @Provides
        fun provideDownloadBatchFactory(
            context: Context,
            storageRootHolder: StorageRootHolder,
            novodaBugWalkaround: NovodaBugWalkaround
        ) = DownloadBatchFactory(StorageRootFactory(context, storageRootHolder.storageRoot), novodaBugWalkaround)

        /**
         * Singleton, so the OkHttp client is created once, at the first injection, and its
         * SimpleFileDownloader is shared by every caller. The client comes from the no-cache
         * factory, so these downloads pass through DownloadRequestsInterceptor and report to the
         * batch error recorder.
         */
        @Provides
        @Singleton
        fun provideDownloadInitializationUseCase(
            context: Context,
            holder: NovodaDownloadManagerHolder,
            downloadBatchFactory: DownloadBatchFactory,
            httpClientFactory: NoCacheHttpClientFactory,
            downloadUrlsProcessor: DownloadUrlsProcessor,
            downloadAttemptsFilter: DownloadAttemptsFilter
        ): DownloadInitializationUseCase = DownloadInitializationUseCaseImpl(
            holder,
            downloadBatchFactory,
            SimpleFileDownloader(httpClientFactory.createOkHttpClient(context)),
            downloadUrlsProcessor,
            downloadAttemptsFilter
        )
    }
}
