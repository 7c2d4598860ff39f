package com.ralleria.android.neutron.modulesapi.player.ads

import com.quadafen.util.time.TimePosition

/** Where in the item the last ad began; null before any. */
interface LastAdStartTimeProvider {
    fun getLastAdTimeStart(): TimePosition?
    fun release()
}
