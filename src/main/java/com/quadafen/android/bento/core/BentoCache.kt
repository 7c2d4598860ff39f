package com.quadafen.android.bento.core

/**
 * The Bento state shared by the whole app: the app context data that every report carries.
 */
object BentoCache {
    private val appContextData = AppContextData()

    fun getAppContextData(): AppContextData = appContextData

    /** Whether the video now playing was started by the player itself rather than by the user. */
    private var isAutoplayed = false

    fun setIsAutoplayed(autoplayed: Boolean) {
        isAutoplayed = autoplayed
    }

    fun isIsAutoplayed(): Boolean = isAutoplayed
}
