package com.melvezo.android.player.handlers

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.melvezo.android.player.manager.UvpViewManager

/**
 * Shows the loading panel while the stream stalls, and hides it once frames or progress come.
 */
internal class LoadingEventHandler(private val viewManager: UvpViewManager) : EventHandlerInterface {

    enum class LoadingState { SHOWN, HIDDEN }

    override fun onEvent(event: UVPEvent) {
        when {
            event.type == 6 && event.subType == 1 -> viewManager.pushLoadingView(LoadingState.SHOWN)
            event.type == 6 && (event.subType == 2 || event.subType == 27) ->
                viewManager.pushLoadingView(LoadingState.HIDDEN)
            event.type == 9 -> viewManager.pushLoadingView(LoadingState.HIDDEN)
        }
    }
}
