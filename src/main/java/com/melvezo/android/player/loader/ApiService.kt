package com.melvezo.android.player.loader

import com.melvezo.android.player.content.UvpData
import com.quadafen.util.PlayerException

/** The result of a content load: the loaded item, or why it failed. */
sealed class ApiService {
    data class Success<out T : UvpData>(val data: T) : ApiService()

    data class Error(val playerException: PlayerException) : ApiService()
}
