package com.ralleria.android.neutron.modulesapi.game.error

/** An error of a game screen: its kind, a title and the description that came with it, if any. */
data class Error(val type: Type, val title: String, val description: String?) {

    enum class Type { CRITICAL, LOADING, SILENT }
}
