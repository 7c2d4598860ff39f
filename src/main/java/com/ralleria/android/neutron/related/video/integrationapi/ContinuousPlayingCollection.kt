package com.ralleria.android.neutron.related.video.integrationapi

import com.quadafen.playplex.reporting.Tracker
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.related.video.PlayingCollection

/** The items played one after another from the screen's first item; [loop] tells whether it starts over at its end. */
class ContinuousPlayingCollection private constructor(
    private val initialVideoItemProvider: InitialVideoItemProvider,
    private val tracker: Tracker,
    private val loop: Boolean
) : PlayingCollection {

    companion object {
        fun noLoopPlayingCollection(initialVideoItemProvider: InitialVideoItemProvider, tracker: Tracker) =
            ContinuousPlayingCollection(initialVideoItemProvider, tracker, loop = false)
    }
}
