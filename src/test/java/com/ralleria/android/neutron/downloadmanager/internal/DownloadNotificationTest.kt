/*
 * Checks NotificationCustomizer, which uses two id lists and each batch's status to decide whether
 * a notification is shown, kept or dismissible. It also checks the text and progress bar written
 * into the notification. The id lists must be set on the customizer before any query, and JUnit
 * gives each test a fresh customizer. Notifications are built with NotificationCompat and read
 * back from their extras.
 */
package com.ralleria.android.neutron.downloadmanager.internal

import android.app.Application
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.novoda.downloadmanager.DownloadBatchId
import com.novoda.downloadmanager.DownloadBatchStatus
import com.novoda.downloadmanager.DownloadBatchStatus.Status
import com.novoda.downloadmanager.DownloadBatchTitle
import com.novoda.downloadmanager.DownloadError
import com.novoda.downloadmanager.NotificationCustomizer.NotificationDisplayState
import com.ralleria.android.neutron.downloadmanager.internal.novoda.notification.NotificationCustomizer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadNotificationTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Takes the app resources and an icon drawable.
     */
    private val customizer = NotificationCustomizer(app.resources, android.R.drawable.stat_sys_download)

    /**
     * percentageDownloaded is fixed at 40 whatever the byte counts are. The progress-bar test
     * therefore shows that the bar follows bytes rather than the percentage.
     */
    private fun batch(
        id: String, status: Status, errorType: DownloadError.Type? = null, total: Long = 1000L, downloaded: Long = 400L
    ) = object : DownloadBatchStatus {
        override fun getDownloadBatchId() = DownloadBatchId { id }
        override fun getDownloadBatchTitle() = DownloadBatchTitle { "Video $id" }
        override fun storageRoot() = "/data/downloads"
        override fun bytesTotalSize() = total
        override fun bytesDownloaded() = downloaded
        override fun percentageDownloaded() = 40
        override fun status() = status
        override fun downloadError() = errorType?.let {
            object : DownloadError {
                override fun type() = it
                override fun violatedRuleCode(): Int? = null
            }
        }
        override fun error() = downloadError()
    }

    /**
     * Builds the notification through the customizer and returns its body text.
     */
    private fun text(payload: DownloadBatchStatus) =
        customizer.customNotificationFrom(NotificationCompat.Builder(app, "downloads"), payload)
            .extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString()

    @Test
    fun `a download the user started keeps a notification, others only while downloading, animation buttons none`() {
        // "button" appears in both lists, so the expected results show which list wins.
        customizer.setCurrentUserInitiatedDownloadsIds(listOf("user", "button"))
        customizer.setCurrentAnimationButtonDownloadsIds(listOf("button"))

        // A user download that is still running gets a single persistent notification.
        assertEquals(NotificationDisplayState.SINGLE_PERSISTENT_NOTIFICATION, customizer.notificationDisplayState(batch("user", Status.DOWNLOADING)))
        assertEquals(NotificationDisplayState.STACK_NOTIFICATION_DISMISSIBLE, customizer.notificationDisplayState(batch("user", Status.DOWNLOADED)))
        // A download the user did not start is shown only while it runs, and cannot be dismissed.
        assertEquals(NotificationDisplayState.STACK_NOTIFICATION_NOT_DISMISSIBLE, customizer.notificationDisplayState(batch("other", Status.DOWNLOADING)))
        assertEquals(NotificationDisplayState.HIDDEN_NOTIFICATION, customizer.notificationDisplayState(batch("other", Status.DOWNLOADED)))
        // An animation-button id is hidden even though it is also user-initiated, so that list
        // takes precedence.
        assertEquals(NotificationDisplayState.HIDDEN_NOTIFICATION, customizer.notificationDisplayState(batch("button", Status.DOWNLOADING)))
    }

    @Test
    fun `a user's download tells its progress and why it stopped`() {
        customizer.setCurrentUserInitiatedDownloadsIds(listOf("user"))

        assertEquals("40% downloaded", text(batch("user", Status.DOWNLOADING)))
        // A rule violation is reported as lack of space.
        assertEquals("Not enough space to finish the download", text(batch("user", Status.ERROR, DownloadError.Type.REQUIREMENT_RULE_VIOLATED)))
        assertEquals("The download stopped: check your connection", text(batch("user", Status.ERROR, DownloadError.Type.NETWORK_ERROR_CANNOT_DOWNLOAD_FILE)))
        // Error types with no specific message fall back to a generic text.
        assertEquals("Something went wrong with the download", text(batch("user", Status.ERROR, DownloadError.Type.CONNECTION_TIMEOUT)))
    }

    @Test
    fun `a user's download of more than 2 GB shows how far it got on the progress bar`() {
        customizer.setCurrentUserInitiatedDownloadsIds(listOf("user"))

        val extras = customizer.customNotificationFrom(
            NotificationCompat.Builder(app, "downloads"),
            batch("user", Status.DOWNLOADING, total = 3_000_000_000L, downloaded = 1_500_000_000L)
        ).extras

        // Only the ratio is checked: 1.5e9 / 3e9 = 0.5, within 0.01, however the customizer scales
        // progress and max.
        val max = extras.getInt(NotificationCompat.EXTRA_PROGRESS_MAX)
        assertEquals(0.5, extras.getInt(NotificationCompat.EXTRA_PROGRESS).toDouble() / max, 0.01)
    }
}
