/*
 * Describes one playback or ad change as an immutable value whose fields all default, so callers
 * set only what applies; UNKNOWN and StreamSession.NONE stand in for null.
 */
package com.melvezo.pluto

import com.melvezo.pluto.gateway.LiveChapter
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.StreamSession

data class ContentEvent(
    val type: ContentEventType = ContentEventType.UNKNOWN,
    val position: Long? = null,
    val streamSession: StreamSession = StreamSession.NONE,
    val chapter: LiveChapter? = null,
    val adPod: AdPod? = null,
    val ad: Ad? = null,
    val joinedInTheMiddle: Boolean = false
)
