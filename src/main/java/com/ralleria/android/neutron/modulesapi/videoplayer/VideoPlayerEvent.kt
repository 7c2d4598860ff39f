package com.ralleria.android.neutron.modulesapi.videoplayer

import com.quadafen.android.player.api.video.playhead.PlayheadMiliSeconds

/** What happened in the player, as the player screen and its overlays follow it. */
sealed class VideoPlayerEvent

/** An item is being loaded. */
object Loading : VideoPlayerEvent()

object ContentItemStarted : VideoPlayerEvent()

/** The item ended; [complete] when it played to its end. */
data class ContentItemEnded(val complete: Boolean) : VideoPlayerEvent()

object AdBegan : VideoPlayerEvent()

/** The ad pod ended; [didExitAds] when the user left it. */
data class AdEnded(val didExitAds: Boolean) : VideoPlayerEvent()

object OnProgress : VideoPlayerEvent()

object OnProgressAd : VideoPlayerEvent()

data class OnPlay(val isLive: Boolean) : VideoPlayerEvent()

object OnStop : VideoPlayerEvent()

/** A seek to [position] is about to happen. */
data class WillSeek(val position: PlayheadMiliSeconds) : VideoPlayerEvent()

object DidSeek : VideoPlayerEvent()

object DidStall : VideoPlayerEvent()

object DidEndStall : VideoPlayerEvent()

data class DidStartChapter(val mgid: String) : VideoPlayerEvent()

data class DidEndChapter(val mgid: String, val complete: Boolean) : VideoPlayerEvent()
