package com.quadafen.android.player.content

/** What kind of screen or item the player's ads are asked for. */
enum class ContentType { Home, Clip, Episode, Live, Unset }
