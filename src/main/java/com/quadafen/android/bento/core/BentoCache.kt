package com.quadafen.android.bento.core

import android.content.Context

/**
 * The Bento state shared by the whole app: the app context data that every report carries.
 */
object BentoCache {
    private val appContextData = AppContextData()

    fun getAppContextData(): AppContextData = appContextData

    /** The application's context, which the app hands in before Bento reads it. */
    private lateinit var appContext: Context

    fun setAppContext(context: Context) {
        appContext = context.applicationContext
    }

    fun getAppContext(): Context = appContext

    /** Whether the video now playing was started by the player itself rather than by the user. */
    private var isAutoplayed = false

    fun setIsAutoplayed(autoplayed: Boolean) {
        isAutoplayed = autoplayed
    }

    fun isIsAutoplayed(): Boolean = isAutoplayed
}
