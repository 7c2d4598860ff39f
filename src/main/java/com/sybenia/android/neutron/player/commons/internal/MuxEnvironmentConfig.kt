package com.sybenia.android.neutron.player.commons.internal

import javax.inject.Inject

/** The Mux Data environment the player's views are reported to: none is set up for this build, so the key is empty. */
class MuxEnvironmentConfig @Inject constructor() {
    fun getMuxEnvKey(): String = ""
}
