/*
 * Answers the state of a download by its string id. It looks for a batch with that raw id among
 * the shared Novoda manager's batch statuses and maps the match through DownloadStateMapper. When
 * no batch matches, it returns a fresh queued state rather than null.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.DownloadManager
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadStateRetriever

internal class DownloadStateRetrieverImpl(
    downloadManagerHolder: NovodaDownloadManagerHolder,
    private val downloadStateMapper: DownloadStateMapper
) : DownloadStateRetriever {

    private val downloadManager: DownloadManager = downloadManagerHolder.novodaDownloadManager

    override fun retrieve(id: String): DownloadState {
        // The queued fallback is built only when fromNovoda finds no batch whose raw id equals id.
        return fromNovoda(id) ?: forDownloadSavedInDatabaseButNotInNovoda(id)
    }

    private fun fromNovoda(id: String): DownloadState? {
        return downloadManager.allDownloadBatchStatuses
            .firstOrNull { downloadBatchStatus -> downloadBatchStatus.downloadBatchId.rawId() == id }
            ?.let { downloadStateMapper.mapToState(it) }
    }

    private fun forDownloadSavedInDatabaseButNotInNovoda(id: String): DownloadState {
        return DownloadState.Queued.initial(id)
    }
}
