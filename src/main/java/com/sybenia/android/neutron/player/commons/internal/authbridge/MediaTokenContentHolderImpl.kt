/*
 * A single instance per singleton graph: setContent fills the content that GetMediaTokenUseCase
 * reads when it is given this holder.
 */
package com.sybenia.android.neutron.player.commons.internal.authbridge

import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the item that the next media token is asked for. */
@Singleton
class MediaTokenContentHolderImpl @Inject constructor() : MediaTokenContentHolder {

    override var content: MediaTokenContent? = null

    /**
     * Replaces any earlier content with the item's short id, title and content rating type name.
     */
    override fun setContent(item: VideoItem) {
        content = MediaTokenContent(item.shortId, item.title, item.contentRating.typeName)
    }
}
