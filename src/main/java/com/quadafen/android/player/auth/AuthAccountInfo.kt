package com.quadafen.android.player.auth

/** The signed-in account as the player's trackers report it. */
data class AuthAccountInfo(
    val accountId: String,
    val subscriptionStatus: String
) {
    companion object {
        /** No signed-in account. */
        @JvmField
        val EMPTY = AuthAccountInfo("", "")
    }
}
