package com.quadafen.android.player.content

/** What kind of content the player context plays. */
enum class ContentType { Home, Clip, Episode, Live, Unset }
