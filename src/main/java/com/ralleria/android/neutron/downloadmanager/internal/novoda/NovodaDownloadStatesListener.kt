/*
 * Streams the mapped state of one download batch as an RxJava Observable. Construction registers
 * the listener as a batch callback on the Novoda manager. Each onUpdate for the matching raw id is
 * mapped and pushed into a BehaviorSubject, and disposing a subscription to states() removes the
 * callback.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.DownloadBatchStatus
import com.novoda.downloadmanager.DownloadBatchStatusCallback
import com.novoda.downloadmanager.DownloadManager
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class NovodaDownloadStatesListener(
    private val id: String,
    private val downloadManager: DownloadManager,
    private val downloadStateMapper: DownloadStateMapper
) : DownloadBatchStatusCallback {

    /**
     * The BehaviorSubject replays the latest state to each new subscriber and emits nothing until
     * the first matching update.
     */
    private val observedDownloadId = BehaviorSubject.create<DownloadState>()

    init {
        downloadManager.addDownloadBatchCallback(this)
    }

    fun states(): Observable<DownloadState> {
        // The first subscription to be disposed unregisters the callback, after which no
        // subscriber receives further updates.
        return observedDownloadId
            .doOnDispose(this::unregister)
    }

    override fun onUpdate(downloadBatchStatus: DownloadBatchStatus) {
        // Statuses whose raw id differs from id are dropped without mapping.
        if (isForCorrectId(downloadBatchStatus)) {
            val state = downloadStateMapper.mapToState(downloadBatchStatus)
            observedDownloadId.onNext(state)
        }
    }

    private fun unregister() {
        downloadManager.removeDownloadBatchCallback(this)
    }

    private fun isForCorrectId(downloadBatchStatus: DownloadBatchStatus) =
        downloadBatchStatus.downloadBatchId.rawId() == id
}
