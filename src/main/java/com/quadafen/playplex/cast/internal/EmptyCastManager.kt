/*
 * Null-object CastManager: it reports no available route, a disconnected state, a not-connected
 * player state and empty device, player, routing and metadata values, and it turns off the cast UI
 * it is given. Callers can use it like any other manager without null checks. Nothing here changes
 * the reported state.
 */
package com.quadafen.playplex.cast.internal

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.mediarouter.app.MediaRouteButton

import com.quadafen.playplex.cast.R
import com.quadafen.playplex.cast.integrationapi.CastManager
import com.quadafen.playplex.cast.integrationapi.CastRouting
import com.quadafen.playplex.cast.integrationapi.ConnectionState
import com.quadafen.playplex.cast.integrationapi.RemotePlayer
import com.quadafen.playplex.cast.integrationapi.RemotePlayerState
import com.quadafen.playplex.cast.integrationapi.model.RemoteMetadata

internal class EmptyCastManager : CastManager  {

    override var isRouteAvailable: Boolean = false
    override var connectionState: ConnectionState = ConnectionState.DISCONNECTED
    override var deviceInfo: DeviceInfo = DeviceInfo.EMPTY
    override val playerState: RemotePlayerState = RemotePlayerState.NOT_CONNECTED
    override var player: RemotePlayer = RemotePlayer.NONE
    override val remoteMetadata: RemoteMetadata = RemoteMetadata.EMPTY

    override fun getRouting(): CastRouting = CastRouting.EMPTY

    /**
     * Always returns null, so callers get no menu item to configure. The existing media route item
     * stays in the menu but is disabled.
     */
    override fun buildCastMenuItem(context: Context, menu: Menu): MenuItem? {
        disableMenuItem(menu)
        return null
    }

    override fun buildCastButton(context: Context, mediaRouteButton: MediaRouteButton) {
        // GONE rather than INVISIBLE, so the button takes no layout space.
        mediaRouteButton.visibility = View.GONE
    }

    private fun disableMenuItem(menu: Menu) {
        // Expects the menu to already contain the media route item, as inflated from this module's
        // resources.
        menu.findItem(R.id.media_route_menu_item).isEnabled = false
    }
}
