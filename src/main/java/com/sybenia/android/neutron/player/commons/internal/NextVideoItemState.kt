package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/** Where the lookup of the item after the current one stands. */
internal sealed class NextVideoItemState {
    object Loading : NextVideoItemState()
    object Empty : NextVideoItemState()
    data class Ready(val videoItem: VideoItem) : NextVideoItemState()
}
