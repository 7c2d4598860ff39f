/*
 * Holds mutable media-token content; setContent(VideoItem) does nothing unless an implementation
 * overrides it.
 */
package com.sybenia.android.neutron.player.commons.api.mediatoken

import com.ralleria.android.auth.api.mediatoken.model.MediaTokenContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface MediaTokenContentHolder {
    var content: MediaTokenContent?

    fun setContent(item: VideoItem) {}
}
