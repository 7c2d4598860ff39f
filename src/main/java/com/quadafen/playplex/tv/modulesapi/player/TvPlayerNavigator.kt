/*
 * Declares navigation into TV playback for one item or a list of items. showItem lets callers
 * change the launch Intent through a receiver lambda, which by default changes nothing.
 */
package com.quadafen.playplex.tv.modulesapi.player

import android.content.Intent

import com.quadafen.playplex.main.model.CoreModel

interface TvPlayerNavigator {

    fun showItem(coreModel: CoreModel,
                 forcePlaybackFromBeginning: Boolean = false,
                 intentCustomizer: Intent.() -> Unit = {})

    fun showCollection(coreModels: List<CoreModel>)

    companion object {
        const val VIDEO_PLAYBACK_CURRENT_SEASON = "video_playback_current_season"
        const val VIDEO_PLAYBACK_CURRENT_CONTENT = "video_playback_current_episode"
    }
}
