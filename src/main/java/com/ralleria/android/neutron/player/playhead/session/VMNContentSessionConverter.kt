package com.ralleria.android.neutron.player.playhead.session

import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentSession
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** Writes a player session as the text kept with a stored watch session: the video and its playhead. */
class VMNContentSessionConverter @Inject constructor() {
    fun serializeContentSession(contentSession: VMNContentSession): String = JSONObject()
        .put("mgid", contentSession.contentMgid.asString())
        .put("positionMillis", (contentSession.position as? PlayheadPosition.Absolute)?.getPosition(TimeUnit.MILLISECONDS) ?: 0L)
        .put("playbackResumed", contentSession.isPlaybackResumed)
        .toString()
}
