package com.sybenia.android.neutron.player.commons.api.authbridge

import com.quadafen.android.player.auth.AuthBridge

/** Hands out the [AuthBridge] through which the player gets media tokens. */
interface AuthBridgeProvider {
    val authBridge: AuthBridge
}
