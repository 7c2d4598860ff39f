package com.ralleria.android.neutron.game.internal.provider

/** The cookie that a game's page at the given address is loaded with, if any. */
interface GameCookieProvider {
    fun getCookie(url: String): String?
}
