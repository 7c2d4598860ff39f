package com.ralleria.android.neutron.commons.audio

import android.util.LruCache

/** The loaded sounds, least recently used first out; [onEvicted] gets each sample pushed out. */
class EvictionNotifyingLruCache(
    maxSize: Int,
    private val onEvicted: (SoundPoolInternalId) -> Unit
) : LruCache<SoundId, SoundPoolInternalId>(maxSize) {

    override fun entryRemoved(
        evicted: Boolean,
        key: SoundId,
        oldValue: SoundPoolInternalId,
        newValue: SoundPoolInternalId?
    ) {
        if (evicted) onEvicted(oldValue)
    }
}
