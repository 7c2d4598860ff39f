/*
 * Fails a batch when the space calculation, such as AvailablePhysicalStorageRule, returns strictly
 * less than the batch's total bytes. For example, 500 MB remaining against a 600 MB batch
 * violates, while equal sizes pass.
 */
package com.ralleria.android.neutron.downloadmanager.internal.storage

import com.novoda.downloadmanager.DownloadBatchRequirementRule
import com.novoda.downloadmanager.DownloadBatchStatus
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadFailureCause

class SpaceExceededRule(
    private val failureCause: DownloadFailureCause,
    private val calculateRemainingSpace: (batchStatus: DownloadBatchStatus) -> Long
) : DownloadBatchRequirementRule {

    private val code: Int? = failureCause.errorCode

    override fun getCode(): Int? = code

    override fun hasViolatedRule(downloadBatchStatus: DownloadBatchStatus): Boolean =
        calculateRemainingSpace(downloadBatchStatus) < downloadBatchStatus.bytesTotalSize()
}
