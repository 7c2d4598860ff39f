/*
 * Translates player events into AdaptedEvent dispatches. Source-loaded events set a flag that the
 * uninitialized sub type clears. Error events use this flag to pick which manifest code to report.
 * Error events are passed on as critical or non-critical, uninitialized becomes PlayerReady, and
 * destroyed becomes PlayerClose.
 */
package com.melvezo.android.player

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.quadafen.android.player.utils.adapters.AdaptedEvent
import com.quadafen.android.player.utils.adapters.ErrorAdapter

private const val MASTER_MANIFEST_ERROR = 6040
private const val CDN_ERROR = 6330

class UvpPlayerEventAdapter(
    private val dataProvider: ContentItemDataProvider,
    private val dispatcher: EventAdapterDispatcher) : EventHandlerInterface {
    /**
     * This is true between a source-loaded event and the next uninitialized sub type, and mapError
     * reads it to tell apart the two cases of MASTER_MANIFEST_ERROR.
     */
    private var manifestLoaded = false

    // Event types: 9 = playback error, 18 = base player state change, 44 = source loaded
    override fun onEvent(event: UVPEvent) {
        when (event.type) {
            44 -> manifestLoaded = true
            9 -> processErrorEvent(event)
            18 -> processBasePlayerEvent(event)
            else -> Unit
        }
    }

    private fun processErrorEvent(event: UVPEvent) {
        val error = event.error
        val code = mapError(error.errorCode)
        val exception = error.exception

        // Error classes: 100 = critical, 101 = non-critical
        when (error.errorClass) {
            100 -> {
                dispatcher.dispatch(AdaptedEvent.CriticalError(code, exception))
            }

            101 -> {
                dispatcher.dispatch(AdaptedEvent.NonCriticalError(code, exception))
            }
        }
    }

    private fun mapError(errorCode: Int) = when (errorCode) {
        // Code 6040 seen before any type 44 event maps to MASTER_MANIFEST_ERROR_CODE, and after
        // one it maps to MASTER_CHUNK_ERROR_CODE.
        MASTER_MANIFEST_ERROR -> if (manifestLoaded) ErrorAdapter.Code.MASTER_CHUNK_ERROR_CODE
                                 else ErrorAdapter.Code.MASTER_MANIFEST_ERROR_CODE
        CDN_ERROR -> ErrorAdapter.Code.PLAYLIST_M3U8_ERROR_CODE
        else -> ErrorAdapter.Code.GENERAL_ERROR_CODE
    }

    // Sub types: 1 = uninitialized, 2 = destroyed
    private fun processBasePlayerEvent(event: UVPEvent) {
        when (event.subType) {
            1 -> {
                manifestLoaded = false
                // The flag is reset even when contentItemData is null, but in that case no
                // PlayerReady is dispatched.
                dataProvider.contentItemData?.apply {
                    val mediaUrl = event.snapshot.contentUri
                    dispatcher.dispatch(AdaptedEvent.PlayerReady(this, mediaUrl))
                }
            }
            2 -> dispatcher.dispatch(AdaptedEvent.PlayerClose)
        }
    }
}
