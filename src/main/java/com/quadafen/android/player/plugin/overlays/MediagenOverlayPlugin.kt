package com.quadafen.android.player.plugin.overlays

import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.plugin.PlayerPluginManager
import com.quadafen.android.player.plugin.VMNPlayerPluginBase
import com.quadafen.concurrent.Scheduler
import com.quadafen.functional.Supplier

/**
 * The rating overlays of a player context: each player built gets a binding whose clip logic follows
 * the player's events and keeps the overlays that show over the video at the playhead.
 */
class MediagenOverlayPlugin(
    private val schedulerSupplier: Supplier<Scheduler>
) : VMNPlayerPluginBase<MediagenOverlayPlugin.Binding>() {

    override fun playerCreated(
        videoPlayer: VMNVideoPlayer,
        delegateRepeater: VMNPlayerDelegate,
        playerPluginManager: PlayerPluginManager
    ): Binding = Binding(videoPlayer, schedulerSupplier.get())

    override fun close() = Unit

    /** The overlays of one player: those shown now, and whether they show at all. */
    class Binding(
        private val videoPlayer: VMNVideoPlayer,
        scheduler: Scheduler
    ) : PlayerPluginBindingBase<Binding>(), MediagenOverlayListener {
        private val clipBinding = MediagenOverlayClipBinding(this, scheduler).also(videoPlayer::registerDelegate)
        private val overlays = LinkedHashSet<PresenterOverlay>()

        var isVisible: Boolean = false
            private set

        /** The overlays over the video now (empty while they are hidden). */
        val shownOverlays: List<PresenterOverlay> get() = if (isVisible) overlays.toList() else emptyList()

        override fun onVisibilityChange(visible: Boolean) {
            isVisible = visible
        }

        override fun onAdd(overlay: PresenterOverlay) {
            overlays += overlay
        }

        override fun onRemove(overlay: PresenterOverlay) {
            overlays -= overlay
        }

        override fun onClearOverlays() = overlays.clear()

        override fun onEnd() {
            isVisible = false
            overlays.clear()
        }

        override fun onClose() = onEnd()

        override fun close() {
            videoPlayer.unregisterDelegate(clipBinding)
            clipBinding.close()
        }

        override fun getInterface(): Binding = this
    }

    companion object {
        /** The context's overlay plugin, registered with it the first time. */
        fun bindPlugin(playerContext: VMNPlayerContext): MediagenOverlayPlugin =
            playerContext.findPlugin(MediagenOverlayPlugin::class.java).orElseGet {
                MediagenOverlayPlugin(playerContext.playerProvider.provideProgressSchedulerSupplier())
                    .also(playerContext::registerPlugin)
            }
    }
}
