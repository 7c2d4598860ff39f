package com.ralleria.android.neutron.parentgate.internal

import com.ralleria.android.neutron.commons.audio.SoundId
import com.ralleria.android.neutron.parentgate.R

/** The cue that the gate plays while it shows. */
internal val PARENT_CUE_SOUND = SoundId.RawId(R.raw.parent_gate_auth_mvpd_introduction_cue_sound)
