package com.ralleria.android.neutron.commons.audio

/** A sound whose load has started, and whether it is to be played once loaded. */
data class SoundLoading(
    val soundPoolInternalId: SoundPoolInternalId,
    val playAfterLoad: Boolean = false
)
