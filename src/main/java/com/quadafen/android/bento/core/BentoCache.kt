package com.quadafen.android.bento.core

/**
 * The Bento state shared by the whole app: the app context data that every report carries.
 */
object BentoCache {
    private val appContextData = AppContextData()

    fun getAppContextData(): AppContextData = appContextData
}
