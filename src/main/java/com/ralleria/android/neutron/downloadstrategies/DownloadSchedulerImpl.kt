/*
 * Runs the container's saved downloads one at a time, highest precedence first. bind keeps the
 * latest saved set and starts a pick whenever no request is outstanding and nothing is
 * Downloading. A started download's first terminal state chains to the next pick. When nothing is
 * eligible, the flag is cleared and the next database emission restarts the cycle.
 */
package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadstrategies.Download
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadScheduler
import com.ralleria.android.neutron.modulesapi.downloadstrategies.DownloadsContainer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

@Singleton
class DownloadSchedulerImpl(
    private val downloadsContainer: DownloadsContainer
) : DownloadScheduler {

    @Volatile
    private var isDownloadRequested = false
    /**
     * Latest snapshot from observeDownloads(true). requestNextDownload reads this field rather
     * than taking a parameter, so a pick chained from a terminal state sees the newest set.
     */
    @Volatile
    private var downloadsSavedInDatabase: Set<Download<*>> = setOf()

    //priority desc, scheduleTime asc
    private val downloadPrecedenceComparator = compareByDescending<Download<*>> {
        // Used with minWithOrNull, so the "smallest" element wins. For example, priorities 5 and 3
        // pick 5, and between two priority-5 downloads the earlier scheduleTime wins.
        it.downloadConfig.priority
    }.thenBy {
        it.scheduleTime
    }

    override fun bind() {
        downloadsContainer
            .observeDownloads(true)
            .map {
                it.toSet()
            }
            .doOnNext {
                downloadsSavedInDatabase = it
            }
            .switchMap {
                // Emissions that arrive while a request is outstanding or a download is running
                // are ignored; that download's terminal state drives the next pick instead.
                if (!isDownloadRequested && !someAreDownloading(it)) {
                    Observable.fromCallable { requestNextDownload() }
                } else {
                    Observable.empty<Unit>()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun requestNextDownload() {
        val downloadToRequest = downloadsSavedInDatabase
            .filter {
                val state = it.currentState
                // Only these four states are startable; Downloading and terminal states are never
                // picked.
                state is DownloadState.Queued ||
                        state is DownloadState.Paused ||
                        state is DownloadState.WaitingForNetwork ||
                        state is DownloadState.Unknown
            }
            .minWithOrNull(downloadPrecedenceComparator)

        // An empty or fully finished set ends the chain, and clearing the flag lets bind start
        // again on a later emission.
        if (downloadToRequest == null) {
            isDownloadRequested = false
        } else {
            requestDownload(downloadToRequest)
        }
    }

    private fun requestDownload(download: Download<*>) {
        // The flag is set before startDownloading, so a list emitted meanwhile does not start a
        // second download.
        isDownloadRequested = true
        downloadsContainer.startDownloading(download)
        // The first terminal state of this download (Downloaded, Error or Deleted) chains to the next
        // request, then the listener ends. distinctUntilChanged stops a repeated identical state from requesting twice.
        startAnotherDownloadAfterFinishes(download)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun startAnotherDownloadAfterFinishes(
        download: Download<*>
    ): Observable<DownloadState> {
        return download.stateUpdates
            .filter {
                it is DownloadState.Downloaded || it is DownloadState.Error || it is DownloadState.Deleted
            }
            .distinctUntilChanged()
            .take(1)
            .doOnNext {
                requestNextDownload()
            }
    }

    private fun someAreDownloading(downloads: Collection<Download<*>>) =
        downloads.any {
            val state = it.currentState
            state is DownloadState.Downloading
        }
}
