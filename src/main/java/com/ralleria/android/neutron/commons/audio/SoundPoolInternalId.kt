package com.ralleria.android.neutron.commons.audio

/** The sample id that [android.media.SoundPool] gave a loaded sound. */
data class SoundPoolInternalId(val value: Int)
