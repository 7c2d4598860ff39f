package com.ralleria.android.neutron.player.internal.navigation

/**
 * Request code for the player auth flow; it must stay distinct from other request codes handled by
 * the same screen.
 */
const val PLAYER_AUTH_REQUEST_CODE = 1903
