package com.ralleria.android.neutron.modulesapi.downloadmanager

import io.reactivex.Observable

/** The errors that the download manager records for one download's batch. */
interface BatchErrorWatcher {
    fun getBatchError(): Observable<DownloadState>
    fun hasErrorInBatch(): Observable<Boolean>
}

/** Makes the batch error watcher of the download with the given id. */
interface BatchErrorWatcherFactory {
    fun create(downloadId: String): BatchErrorWatcher
}
