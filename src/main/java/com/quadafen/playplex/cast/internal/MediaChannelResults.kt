/*
 * Reads a media channel result's status: an error when it is not successful, with the status code
 * as the reason.
 */
package com.quadafen.playplex.cast.internal

import com.google.android.gms.cast.framework.media.RemoteMediaClient

/** The receiver refused the request. */
internal fun RemoteMediaClient.MediaChannelResult.hasErrorOccurred() = !status.isSuccess

internal fun RemoteMediaClient.MediaChannelResult.getReason() = "status code ${status.statusCode}"
