/*
 * Declares a factory that builds the Intent that starts TV playback for one CoreModel; every flag
 * defaults to false, so callers pass only the options they need.
 */
package com.quadafen.playplex.tv.modulesapi.player

import android.content.Context
import android.content.Intent

import com.quadafen.playplex.main.model.CoreModel

interface TvPlayerIntentFactory {

    fun create(context: Context,
               coreModel: CoreModel,
               newTask: Boolean = false,
               clearTask: Boolean = false,
               forcePlaybackFromBeginning: Boolean = false): Intent
}
