package com.ralleria.android.neutron.modulesapi.player.endactions

import io.reactivex.Observable

/** Picks the end action to show as the playhead moves. */
interface EndActionManager {
    val currentAction: Observable<EndAction>
    fun onVideoProgressChanged()
}
