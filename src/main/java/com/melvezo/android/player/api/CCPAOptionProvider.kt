package com.melvezo.android.player.api

/** The user's CCPA privacy string, read each time it is asked for. */
class CCPAOptionProvider(private val option: () -> String) {
    fun get(): String = option()
}
