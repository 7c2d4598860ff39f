package com.quadafen.android.player.components.core

/** The configuration a player component starts with. */
enum class PlayerComponentConfig { NONE }
