package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.DownloadBatchStatus
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState

/** Turns the download manager's batch status into the app's download state. */
interface DownloadStateMapper {
    fun mapToState(status: DownloadBatchStatus): DownloadState
}
