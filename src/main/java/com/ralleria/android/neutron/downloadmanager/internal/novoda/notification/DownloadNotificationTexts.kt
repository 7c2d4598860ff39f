package com.ralleria.android.neutron.downloadmanager.internal.novoda.notification

import android.content.res.Resources
import androidx.annotation.StringRes
import com.novoda.downloadmanager.DownloadBatchStatus
import com.novoda.downloadmanager.DownloadError
import com.novoda.downloadmanager.NotificationCustomizer.NotificationDisplayState
import com.ralleria.android.neutron.downloadmanager.R

/** An animation button shows the download itself, so a notification would only flicker beside it. */
internal val HIDDEN_TO_AVOID_FLICKERING = NotificationDisplayState.HIDDEN_NOTIFICATION

/** The texts shown for each kind of download error. */
class DownloadErrorMessage {
    @StringRes var errorNoSpaceLeft: Int = 0
    @StringRes var errorConnectionTimeOut: Int = 0
    @StringRes var errorConnectionProblem: Int = 0
    @StringRes var errorUnknown: Int = 0
}

fun downloadErrorMessage(block: DownloadErrorMessage.() -> Unit) = DownloadErrorMessage().apply(block)

/** The text of [errors] for the kind of [error]; a broken requirement rule is a storage rule. */
fun contentText(error: DownloadError?, resources: Resources, errors: DownloadErrorMessage): String =
    resources.getString(
        when (error?.type()) {
            DownloadError.Type.REQUIREMENT_RULE_VIOLATED, DownloadError.Type.FILE_CANNOT_BE_WRITTEN -> errors.errorNoSpaceLeft
            DownloadError.Type.CONNECTION_TIMEOUT -> errors.errorConnectionTimeOut
            DownloadError.Type.NETWORK_ERROR_CANNOT_DOWNLOAD_FILE -> errors.errorConnectionProblem
            else -> errors.errorUnknown
        }
    )

fun Resources.getNotificationCanceledText(): String = getString(R.string.download_notification_deleted)

fun Resources.getNotificationCompleteText(): String = getString(R.string.download_notification_completed)

fun Resources.getProgressNotificationText(payload: DownloadBatchStatus): String =
    getString(R.string.download_notification_progress, payload.percentageDownloaded())

internal fun MutableSet<String>.overwrite(ids: List<String>) {
    clear()
    addAll(ids)
}
