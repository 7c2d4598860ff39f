/*
 * Joins VMNPlayerDelegate and VideoPlayerEventBus into a single handler type.
 */
package com.ralleria.android.neutron.modulesapi.player.events

import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.quadafen.android.player.api.VMNPlayerDelegate

/**
 * Adds no members, so implementers must satisfy both parent interfaces.
 */
interface VideoPlayerEventHandler :
    VMNPlayerDelegate,
    VideoPlayerEventBus
