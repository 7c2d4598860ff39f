package com.ralleria.android.neutron.game.internal.model

import com.ralleria.android.neutron.modulesapi.game.model.GameItem

/** What a game screen shows: the game item that it loads. */
data class GameScreenConfig(val gameItem: GameItem)
