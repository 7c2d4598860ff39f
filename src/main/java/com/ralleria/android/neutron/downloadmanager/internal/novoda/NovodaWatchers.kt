/*
 * Adapts the Novoda download manager and the batch error monitor to watchers for single downloads.
 * Each create call captures one download id, and the observables it returns concern only that id.
 * State watchers take the manager from the holder when they are created, while error watchers
 * filter the monitor's shared stream.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.ralleria.android.neutron.modulesapi.downloadmanager.BatchErrorWatcher
import com.ralleria.android.neutron.modulesapi.downloadmanager.BatchErrorWatcherFactory
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadStatesWatcher
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadStatesWatcherFactory
import io.reactivex.Observable
import javax.inject.Inject

/** Follows a download's states through a [NovodaDownloadStatesListener] for its id. */
internal class NovodaDownloadStatesWatcherFactory @Inject constructor(
    private val downloadManagerHolder: NovodaDownloadManagerHolder,
    private val downloadStateMapper: DownloadStateMapper
) : DownloadStatesWatcherFactory {

    override fun create(downloadId: String): DownloadStatesWatcher = object : DownloadStatesWatcher {
        // The property initializer runs when the watcher object is built. The listener and its
        // states() stream are therefore created inside create, using the manager the holder has at
        // that moment.
        override val states: Observable<DownloadState> =
            NovodaDownloadStatesListener(downloadId, downloadManagerHolder.novodaDownloadManager, downloadStateMapper).states()
    }
}

/** Follows a download's batch errors as the [BatchErrorMonitor] records them. */
internal class NovodaBatchErrorWatcherFactory @Inject constructor(
    private val batchErrorMonitor: BatchErrorMonitor
) : BatchErrorWatcherFactory {

    override fun create(downloadId: String): BatchErrorWatcher = object : BatchErrorWatcher {
        // Each invalid-batch record with this id becomes DownloadState.Error(downloadId), and
        // records for other ids are dropped. Repeated records for the id give repeated errors.
        override fun getBatchError(): Observable<DownloadState> =
            batchErrorMonitor.invalidBatchObservable
                .filter { it.batchId == downloadId }
                .map { DownloadState.Error(downloadId) }

        // Delegates to the monitor with the id captured by create.
        override fun hasErrorInBatch(): Observable<Boolean> = batchErrorMonitor.hasErrorInBatch(downloadId)
    }
}
