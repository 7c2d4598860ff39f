package com.ralleria.android.neutron.modulesapi.player.plugin

import androidx.fragment.app.FragmentActivity

/** Binds the player's plugins (controls, overlays, trackers) to the player screen. */
interface PlayerPluginActivityBinder {
    fun bind(activity: FragmentActivity)

    /** Binds the plugins that need the screen to the player context, before each player is built. */
    fun bindActivityPlugins()
}
