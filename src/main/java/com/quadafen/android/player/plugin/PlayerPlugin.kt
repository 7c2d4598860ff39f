package com.quadafen.android.player.plugin

/** A plugin that the app adds to every player context, such as an ads plugin. */
interface PlayerPlugin
