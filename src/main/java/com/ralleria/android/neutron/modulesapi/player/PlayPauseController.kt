package com.ralleria.android.neutron.modulesapi.player

/** A player that can be played and paused. */
interface PlayPauseController
