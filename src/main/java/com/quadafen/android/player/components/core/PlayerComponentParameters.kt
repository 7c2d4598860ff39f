package com.quadafen.android.player.components.core

/** The parameters a player component starts and stops with. */
enum class PlayerComponentParameters { EMPTY }
