/*
 * Defines a factory contract that turns a possibly null CoreModel into a
 * PlaybackInfoUpdateStrategy.
 */
package com.ralleria.android.neutron.modulesapi.playback

import com.quadafen.playplex.main.model.CoreModel

interface PlaybackInfoUpdateStrategyFactory {
    fun create(coreModel: CoreModel?) : PlaybackInfoUpdateStrategy
}
