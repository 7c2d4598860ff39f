package com.quadafen.playplex.domain

/**
 * A playable item that tells whether it needs a TV-provider sign-in.
 */
interface AuthItem {
    val isAuthRequired: Boolean
}
