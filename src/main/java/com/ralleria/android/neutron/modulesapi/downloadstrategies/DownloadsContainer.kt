/*
 * Gives one place to look up downloads by id, follow their states, and act on one download,
 * several of them or all of them.
 */
package com.ralleria.android.neutron.modulesapi.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** Holds the app's downloads, starts, pauses and deletes them and publishes their states. */
interface DownloadsContainer {
    val stateUpdates: Observable<DownloadState>
    val downloads: List<Download<*>>

    fun delete(ids: List<String>, userTriggered: Boolean): Completable
    /**
     * The result is nullable, so callers must handle an id that the container does not hold;
     * contains lets them check first.
     */
    operator fun get(id: String): Download<*>?
    operator fun contains(id: String): Boolean
    fun getLatestDownloadStateFor(id: String): Observable<DownloadState>
    fun observeDownloads(savedInDatabase: Boolean = false): Observable<List<Download<*>>>
    fun registerDownload(download: Download<*>)
    fun startDownloading(download: Download<*>)
    fun resumeAllDownloads()
    fun pauseAllDownloads()
    /**
     * Emits Unit rather than a value, so callers use it only as a signal to wait on.
     */
    fun isPopulated(): Single<Unit>
    fun deleteAll(onlyUnfinished: Boolean = false): Completable
}
