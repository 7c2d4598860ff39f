/*
 * Reports the bytes usable for a batch: the free space at the batch's storage root minus a fixed
 * 100 MB reserve. The result is negative when less than 100 MB is free.
 */
package com.ralleria.android.neutron.downloadmanager.internal.storage

import com.novoda.downloadmanager.DownloadBatchStatus
import com.ralleria.android.neutron.commons.utils.StatFsFactory

private const val DOWNLOAD_MANAGER_PADDING = 100L * 1024 * 1024 // 100 MB

internal class AvailablePhysicalStorageRule(
    private val statFsFactory: StatFsFactory
) : (DownloadBatchStatus) -> Long {

    override fun invoke(batchStatus: DownloadBatchStatus): Long =
        statFsFactory.doStatFs(batchStatus.storageRoot()).availableBytes -
                DOWNLOAD_MANAGER_PADDING
}
