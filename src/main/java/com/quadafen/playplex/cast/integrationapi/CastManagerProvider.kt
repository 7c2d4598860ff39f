/*
 * Gives out the app's cast manager; the session's manager returns itself.
 */
package com.quadafen.playplex.cast.integrationapi

interface CastManagerProvider {
    fun provide(): CastManager
}
