package com.ralleria.android.neutron.modulesapi.downloadmanager

import io.reactivex.Observable

/** The states of one download as the download manager reports them. */
interface DownloadStatesWatcher {
    val states: Observable<DownloadState>
}

/** Makes the states watcher of the download with the given id. */
interface DownloadStatesWatcherFactory {
    fun create(downloadId: String): DownloadStatesWatcher
}
