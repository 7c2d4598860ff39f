/*
 * Decides how download-batch notifications are shown and fills in their content, using two id sets
 * passed in through the observer callbacks: batches the user started, and batches driven by an
 * animation button. notificationDisplayState picks the display mode from those sets and the batch
 * status. customNotificationFrom gives user-started batches a per-status title, text and progress
 * bar, and gives every other batch a generic title. Both paths look up the batch's raw id in the
 * sets on every call, so new ids apply from the next status onward.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda.notification

import android.app.Notification
import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat
import com.novoda.downloadmanager.DownloadBatchStatus
import com.novoda.downloadmanager.DownloadBatchStatus.Status.DELETED
import com.novoda.downloadmanager.DownloadBatchStatus.Status.DELETING
import com.novoda.downloadmanager.DownloadBatchStatus.Status.DOWNLOADED
import com.novoda.downloadmanager.DownloadBatchStatus.Status.ERROR
import com.novoda.downloadmanager.NotificationCustomizer.NotificationDisplayState.HIDDEN_NOTIFICATION
import com.novoda.downloadmanager.NotificationCustomizer.NotificationDisplayState.SINGLE_PERSISTENT_NOTIFICATION
import com.novoda.downloadmanager.NotificationCustomizer.NotificationDisplayState.STACK_NOTIFICATION_DISMISSIBLE
import com.novoda.downloadmanager.NotificationCustomizer.NotificationDisplayState.STACK_NOTIFICATION_NOT_DISMISSIBLE
import com.ralleria.android.neutron.downloadmanager.R
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadIdsObserver

class NotificationCustomizer(
    private val resources: Resources,
    private val notificationIcon: Int
) : com.novoda.downloadmanager.NotificationCustomizer<DownloadBatchStatus>, DownloadIdsObserver {

    /**
     * Raw batch ids of user-started downloads. Membership decides both the display mode and which
     * content path is used.
     */
    @VisibleForTesting
    val userInitiatedIds = mutableSetOf<String>()

    @VisibleForTesting
    val animationButtonIds = mutableSetOf<String>()

    override fun setCurrentUserInitiatedDownloadsIds(ids: List<String>) =
        userInitiatedIds.overwrite(ids)

    override fun setCurrentAnimationButtonDownloadsIds(ids: List<String>) =
        animationButtonIds.overwrite(ids)

    /**
     * Order matters: animation-button batches are checked first, so they stay hidden even while
     * downloading. A downloading batch then stays visible (persistent if user-started,
     * non-dismissible stack otherwise). A user batch in any other status becomes a dismissible
     * stack, and all remaining batches are hidden.
     */
    override fun notificationDisplayState(payload: DownloadBatchStatus) =
        when {
            isAnimationButton(payload) -> HIDDEN_TO_AVOID_FLICKERING
            isDownloading(payload) -> visibleToPreventAndroidKillingDownload(payload)
            fromUser(payload) -> STACK_NOTIFICATION_DISMISSIBLE
            else -> HIDDEN_NOTIFICATION
        }

    override fun customNotificationFrom(
        builder: NotificationCompat.Builder,
        payload: DownloadBatchStatus
    ): Notification {
        return if (fromUser(payload)) {
            customNotificationWhenInitializedByUser(payload, builder)
        } else {
            createGenericNotification(builder)
        }
    }

    /**
     * Used for batches not started by the user. It sets only the icon and a generic title, with no
     * progress bar or status text.
     */
    private fun createGenericNotification(builder: NotificationCompat.Builder): Notification =
        builder
            .setSmallIcon(notificationIcon)
            .setContentTitle(resources.getString(R.string.generic_download_title))
            .build()

    private fun fromUser(payload: DownloadBatchStatus) = userInitiatedIds.contains(payload.downloadBatchId.rawId())

    private fun isDownloading(payload: DownloadBatchStatus) = payload.status() == DownloadBatchStatus.Status.DOWNLOADING

    private fun visibleToPreventAndroidKillingDownload(payload: DownloadBatchStatus) =
        if (fromUser(payload)) {
            SINGLE_PERSISTENT_NOTIFICATION
        } else {
            STACK_NOTIFICATION_NOT_DISMISSIBLE
        }

    private fun isAnimationButton(payload: DownloadBatchStatus) =
        animationButtonIds.contains(payload.downloadBatchId.rawId())

    private fun customNotificationWhenInitializedByUser(
        payload: DownloadBatchStatus,
        builder: NotificationCompat.Builder
    ): Notification {
        val title = payload.downloadBatchTitle.asString()
        builder
            .setSmallIcon(notificationIcon)
            .setContentTitle(title)
        // ERROR, DELETED/DELETING and DOWNLOADED get fixed text. Every other status, downloading
        // included, falls through to a progress bar.
        return when (payload.status()) {
            ERROR -> builder.customizeContentText {
                contentText(
                    error = payload.error(),
                    resources = it,
                    errors = downloadErrorMessage {
                        errorNoSpaceLeft = R.string.notification_not_enough_space_text
                        // Timeouts and unknown errors share one message.
                        errorConnectionTimeOut = R.string.notification_some_problem_text
                        errorConnectionProblem = R.string.notification_connection_problem_text
                        errorUnknown = R.string.notification_some_problem_text
                    }
                )
            }
            DELETED, DELETING -> builder.customizeContentText { it.getNotificationCanceledText() }
            DOWNLOADED -> builder.customizeContentText { it.getNotificationCompleteText() }
            else -> createProgressNotification(builder, payload)
        }
    }

    /**
     * Determinate bar whose maximum is the batch's total bytes and whose position is the
     * downloaded bytes, both divided by the same factor when the total does not fit in an Int.
     */
    private fun createProgressNotification(
        progressBuilder: NotificationCompat.Builder,
        payload: DownloadBatchStatus
    ): Notification {
        val total = payload.bytesTotalSize()
        // Integer division makes scale 1 for totals up to Int.MAX_VALUE. A 3,000,000,000-byte
        // batch gives scale 2, so the bar maximum is 1,500,000,000 and the position is halved too,
        // which keeps the ratio.
        val scale = total / Int.MAX_VALUE + 1
        return progressBuilder
            .setProgress((total / scale).toInt(), (payload.bytesDownloaded() / scale).toInt(), false)
            .customizeContentText { it.getProgressNotificationText(payload) }
    }

    /**
     * Sets the text from this class's Resources and then builds, so every branch that uses it
     * returns a finished Notification.
     */
    private fun NotificationCompat.Builder.customizeContentText(retrieveString: (Resources) -> String) =
        setContentText(retrieveString(resources)).build()
}
