package com.ralleria.android.neutron.modulesapi.player.playhead

/** Whether the playhead has passed every ad of the item. */
interface VideoPlayheadPosition {
    fun getAfterAllAds(): Boolean
    fun release()
}
