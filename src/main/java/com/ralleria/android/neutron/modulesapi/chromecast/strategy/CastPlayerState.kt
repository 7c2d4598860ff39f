package com.ralleria.android.neutron.modulesapi.chromecast.strategy

/** The cast player's state as the phone's player screen shows it. */
class CastPlayerState
