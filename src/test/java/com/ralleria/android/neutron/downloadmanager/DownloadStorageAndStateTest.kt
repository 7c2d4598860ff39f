/*
 * Checks, under Robolectric, how DownloadStateMapperImpl turns a Novoda DownloadBatchStatus into a
 * DownloadState, and where SpaceExceededRule with AvailablePhysicalStorageRule starts to reject a
 * batch. Both tests use the hand-built status from batch(). The space test registers fixed StatFs
 * figures for the storage root, so the free space it computes is known in advance.
 */
package com.ralleria.android.neutron.downloadmanager

import com.novoda.downloadmanager.DownloadBatchId
import com.novoda.downloadmanager.DownloadBatchStatus
import com.novoda.downloadmanager.DownloadBatchTitle
import com.novoda.downloadmanager.DownloadBatchStatus.Status
import com.novoda.downloadmanager.DownloadError
import com.ralleria.android.neutron.commons.utils.StatFsFactory
import com.ralleria.android.neutron.downloadmanager.internal.novoda.DownloadStateMapperImpl
import com.ralleria.android.neutron.downloadmanager.internal.storage.AvailablePhysicalStorageRule
import com.ralleria.android.neutron.downloadmanager.internal.storage.SpaceExceededRule
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadFailureCause
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class DownloadStorageAndStateTest {

    /**
     * Builds an anonymous status with a fixed id "batch-1" and root "/data/downloads". Only the
     * status, total size, percentage and violated rule code vary between calls.
     */
    private fun batch(
        status: Status,
        total: Long = 500L,
        percentage: Int = 40,
        ruleCode: Int? = null
    ) = object : DownloadBatchStatus {
        override fun getDownloadBatchId() = DownloadBatchId { "batch-1" }
        override fun storageRoot() = "/data/downloads"
        override fun bytesTotalSize() = total
        override fun percentageDownloaded() = percentage
        override fun status() = status
        // With no ruleCode there is no error at all. With a ruleCode, the error is
        // REQUIREMENT_RULE_VIOLATED and carries that code, which the mapper uses to pick a failure
        // cause.
        override fun downloadError(): DownloadError? = ruleCode?.let { code ->
            object : DownloadError {
                override fun type() = DownloadError.Type.REQUIREMENT_RULE_VIOLATED
                override fun violatedRuleCode() = code
            }
        }
        override fun error() = downloadError()
        override fun getDownloadBatchTitle() = DownloadBatchTitle { "Batch" }
        // With the defaults this is 500 * 40 / 100 = 200 bytes, using integer division.
        override fun bytesDownloaded() = total * percentage / 100
    }

    @Test
    fun `batch statuses map to download states`() {
        val mapper = DownloadStateMapperImpl()

        // The expected path is the storage root joined with the batch id.
        assertEquals(DownloadState.Downloading("batch-1", 500L, 40, "/data/downloads/batch-1"), mapper.mapToState(batch(Status.DOWNLOADING)))
        // A DOWNLOADED batch maps to 100 percent even though the status reports 99.
        assertEquals(100, mapper.mapToState(batch(Status.DOWNLOADED, percentage = 99)).progress)
        // A total of 0 maps to a null totalSize rather than 0.
        assertEquals(null, mapper.mapToState(batch(Status.QUEUED, total = 0)).totalSize)
        assertEquals(DownloadState.Deleted("batch-1", path = "/data/downloads/batch-1"), mapper.mapToState(batch(Status.DELETED)))
        // Rule code 2 maps to the settings limit. The space test below shows that code 1 belongs
        // to the physical storage rule.
        assertEquals(
            DownloadFailureCause.SETTINGS_STORAGE_LIMIT_EXCEEDED,
            (mapper.mapToState(batch(Status.ERROR, ruleCode = 2)) as DownloadState.Error).failureCause
        )
        // An ERROR status with no DownloadError falls back to UNKNOWN.
        assertEquals(DownloadFailureCause.UNKNOWN, (mapper.mapToState(batch(Status.ERROR)) as DownloadState.Error).failureCause)
    }

    @Test
    fun `space rule breaks when the batch is larger than the free space less the padding`() {
        // 100 MiB is 104,857,600 bytes. The test expects the rule to keep this much free.
        val padding = 100L * 1024 * 1024
        // Sets the block count, free blocks and available blocks for the storage root.
        ShadowStatFs.registerStats("/data/downloads", 100_000, 50_000, 50_000)
        // Assumes 4096-byte blocks, so 50,000 blocks give 204,800,000 bytes. Less the padding,
        // that leaves 99,942,400 bytes.
        val freeBytes = 50_000L * 4096
        val rule = SpaceExceededRule(DownloadFailureCause.PHYSICAL_STORAGE_EXCEEDED, AvailablePhysicalStorageRule(StatFsFactory()))

        assertEquals(1, rule.code)
        // A batch of exactly 99,942,400 bytes is accepted, and a batch one byte larger is
        // rejected.
        assertFalse(rule.hasViolatedRule(batch(Status.DOWNLOADING, total = freeBytes - padding)))
        assertTrue(rule.hasViolatedRule(batch(Status.DOWNLOADING, total = freeBytes - padding + 1)))
    }
}
