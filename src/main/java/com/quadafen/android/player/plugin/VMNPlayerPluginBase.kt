package com.quadafen.android.player.plugin

/**
 * The base of a plugin whose bindings extend [PlayerPluginBindingBase].
 */
abstract class VMNPlayerPluginBase<T> : VMNPlayerPlugin<T> {

    /** The base of a plugin's binding to one player. */
    abstract class PlayerPluginBindingBase<T> : VMNPlayerPlugin.PlayerPluginBinding<T>
}
