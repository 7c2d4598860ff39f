package com.ralleria.android.neutron.modulesapi.chromecast.strategy

/** What a cast strategy asks of the phone's player. */
sealed class CastVideoControllerEvent {
    object ClosePlayer : CastVideoControllerEvent()
    object PausePlayer : CastVideoControllerEvent()
    data class UpdateCastPlayerState(val castState: CastPlayerState) : CastVideoControllerEvent()
}
