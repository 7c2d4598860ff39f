package com.quadafen.playplex.domain

/** Adds the user's access level to a screen address as the accessLevel query parameter. */
class AddAccessLevelUrlDecorator(private val accessLevel: () -> String?) {
    fun addAccessLevel(url: String): String {
        val level = accessLevel() ?: return url
        return url + (if ('?' in url) "&" else "?") + "accessLevel=" + level
    }
}
