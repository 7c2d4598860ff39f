package com.ralleria.android.neutron.modulesapi.player.mediator.config

/** Adjusts the player's context config for the item about to play. */
interface ConfigMapper {
    fun map(playerConfig: PlayerContextConfig): PlayerContextConfig
}
