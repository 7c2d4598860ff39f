/*
 * Converts a download library batch status into the app's DownloadState, choosing the subtype from
 * the status value. Every state carries the raw batch id and a path built from the storage root
 * and that id. Size, progress and failure cause are passed only where the state uses them.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.DownloadBatchStatus
import com.novoda.downloadmanager.DownloadBatchStatus.Status
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadFailureCause
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import javax.inject.Inject

class DownloadStateMapperImpl @Inject constructor() : DownloadStateMapper {

    override fun mapToState(status: DownloadBatchStatus): DownloadState {
        val statusId = status.downloadBatchId.rawId()
        val totalSize = status.bytesTotalSizeNullable()
        val progress = status.percentageDownloaded()
        // Example: storage root "/data/files" and raw id "abc" give "/data/files/abc".
        val path = status.storageRoot() + "/" + status.downloadBatchId.rawId()

        return when (status.status()) {
            Status.QUEUED -> DownloadState.Queued(statusId, totalSize, progress, path)
            Status.DOWNLOADING -> DownloadState.Downloading(statusId, totalSize, progress, path)
            Status.PAUSED -> DownloadState.Paused(statusId, totalSize, progress, path)
            Status.ERROR -> DownloadState.Error(statusId, totalSize, progress, path, failureCause = status.getDownloadFailureCause())
            Status.WAITING_FOR_NETWORK -> DownloadState.WaitingForNetwork(statusId, totalSize, progress, path)
            // Progress is fixed at 100 for a finished batch, whatever percentage the status
            // reports.
            Status.DOWNLOADED -> DownloadState.Downloaded(statusId, totalSize, 100, path)
            // Deleting and deleted states get no size or progress.
            Status.DELETING -> DownloadState.Deleting(statusId, path = path)
            Status.DELETED -> DownloadState.Deleted(statusId, path = path)
            Status.UNKNOWN -> DownloadState.Unknown(statusId, totalSize, progress, path)
        }
    }

    private fun DownloadBatchStatus.getDownloadFailureCause(): DownloadFailureCause {
        // With no download error, null is passed to fromInt.
        return DownloadFailureCause.fromInt(downloadError()?.violatedRuleCode())
    }

    /**
     * A size of zero or less becomes null. Example: 0 gives null, and 2048 stays 2048.
     */
    private fun DownloadBatchStatus.bytesTotalSizeNullable() = bytesTotalSize()?.takeIf { it > 0 }
}
