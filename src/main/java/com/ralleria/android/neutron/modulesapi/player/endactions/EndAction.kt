package com.ralleria.android.neutron.modulesapi.player.endactions

/** What the player shows towards the end of an item. */
enum class EndAction { HIDE, UP_NEXT }
