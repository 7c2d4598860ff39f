/*
 * Pauses and resumes downloads by string id on the shared Novoda manager. Each call scans all
 * batch statuses and keeps those whose status allows the action. It then forwards the id of the
 * matching batch, and if none qualifies the call does nothing.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.DownloadBatchId
import com.novoda.downloadmanager.DownloadBatchStatus
import com.novoda.downloadmanager.DownloadManager
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadValve

import javax.inject.Inject

internal class DownloadValveImpl @Inject constructor(
    downloadManagerHolder: NovodaDownloadManagerHolder
) : DownloadValve {

    private val downloadManager: DownloadManager = downloadManagerHolder.novodaDownloadManager

    override fun pause(id: String) {
        // Only a batch that is not already PAUSED is passed on, so pausing a paused download is a
        // no-op.
        findBatchId(id) { it.status() != DownloadBatchStatus.Status.PAUSED }
            ?.let { downloadManager.pause(it) }
    }

    override fun resume(id: String) {
        findBatchId(id) { it.status() == DownloadBatchStatus.Status.PAUSED }
            ?.let { downloadManager.resume(it) }
    }

    /**
     * The status filter runs before the id match, so a batch with the right id but the wrong
     * status yields null.
     */
    private fun findBatchId(
        id: String,
        predicate: (DownloadBatchStatus) -> Boolean
    ): DownloadBatchId? {
        return downloadManager.allDownloadBatchStatuses
            .filter(predicate)
            .firstOrNull { it.downloadBatchId.rawId() == id }
            ?.downloadBatchId
    }
}
