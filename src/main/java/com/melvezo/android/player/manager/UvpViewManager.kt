package com.melvezo.android.player.manager

import android.view.View
import android.view.ViewGroup
import com.melvezo.android.R
import com.melvezo.android.player.handlers.LoadingEventHandler
import com.quadafen.functional.Consumer
import com.quadafen.util.PlayerException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The player's view: hands its video surface to the consumers that wait for one (at once when it
 * is there already), and shows the loading panel and the error slate.
 */
internal class UvpViewManager {
    private val surfaceConsumers = CopyOnWriteArrayList<Consumer<in View>>()
    private var playerView: View? = null
    private var surface: View? = null

    var daiContainer: ViewGroup? = null
        private set

    fun updatePlayerView(view: View?) {
        playerView = view
        daiContainer = view?.findViewById(R.id.dai_ui_container)
        surface = view?.let { it.findViewById<View>(R.id.video_player) ?: it }
        surface?.let { current -> surfaceConsumers.forEach { it.accept(current) } }
    }

    fun addSurfaceConsumer(consumer: Consumer<in View>) {
        if (surfaceConsumers.addIfAbsent(consumer)) surface?.let { consumer.accept(it) }
    }

    fun removeSurfaceConsumer(consumer: Consumer<in View>) {
        surfaceConsumers.remove(consumer)
    }

    /** The views over the video that ad viewability must not count as obstructing by mistake. */
    fun getObstructingViews(): List<View> =
        listOfNotNull(
            playerView?.findViewById(R.id.controls_ad_controls_root),
            playerView?.findViewById(R.id.mediagen_overlay_root)
        )

    /** Shows the error slate (laid out beside the player's view) for the exception, or hides it for null. */
    fun updateErrorSlate(playerException: PlayerException?) {
        (playerView?.parent as? View ?: playerView)?.findViewById<View>(R.id.error_slate_container)?.setVisible(playerException != null)
    }

    fun pushLoadingView(state: LoadingEventHandler.LoadingState) {
        (playerView?.parent as? View ?: playerView)?.findViewById<View>(R.id.loading_panel)?.setVisible(state == LoadingEventHandler.LoadingState.SHOWN)
    }
}
