/*
 * Gives a DownloadsContainer that holds nothing and does nothing: mutations are no-ops or complete
 * at once, lookups report absence, and streams either end empty or stay open silently. Given to
 * DownloadSchedulerImpl, its silent observeDownloads means bind never requests a download.
 */
package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadstrategies.Download
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadsContainer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class DownloadsContainerStub : DownloadsContainer {

    override fun delete(ids: List<String>, userTriggered: Boolean) = Completable.complete()

    override fun get(id: String) = null

    /**
     * Completes immediately with no state, unlike stateUpdates and observeDownloads, which never
     * emit and never complete.
     */
    override fun getLatestDownloadStateFor(id: String) = Observable.empty<DownloadState>()

    override val stateUpdates: Observable<DownloadState> = Observable.never<DownloadState>()

    override val downloads = emptyList<Download<*>>()

    override fun observeDownloads(savedInDatabase: Boolean) = Observable.never<List<Download<*>>>()

    override fun registerDownload(download: Download<*>) {}

    override fun startDownloading(download: Download<*>) {}

    override fun resumeAllDownloads() {}

    override fun pauseAllDownloads() {}

    /**
     * Reports the container as populated at once with a single Unit.
     */
    override fun isPopulated() = Single.just(Unit)!!

    override fun deleteAll(onlyUnfinished: Boolean) = Completable.complete()

    override fun contains(id: String) = false
}
