package com.quadafen.player

import com.quadafen.functional.Optional

/** Keeps the player's small settings (the chosen tracks...) between playbacks. */
interface DataStore {
    fun getValue(key: String): Optional<String>

    fun putValue(key: String?, value: String?)
}
