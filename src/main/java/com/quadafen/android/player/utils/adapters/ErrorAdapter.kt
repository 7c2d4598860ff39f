package com.quadafen.android.player.utils.adapters

/**
 * The player's errors as the playback trackers tell them apart.
 */
object ErrorAdapter {
    enum class Code {
        MASTER_MANIFEST_ERROR_CODE,
        MASTER_CHUNK_ERROR_CODE,
        PLAYLIST_M3U8_ERROR_CODE,
        GENERAL_ERROR_CODE
    }
}
