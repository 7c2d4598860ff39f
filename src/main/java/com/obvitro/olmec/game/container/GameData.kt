/*
 * Holds a game URL, its analytics string pairs and an optional cookie.
 */
package com.obvitro.olmec.game.container

data class GameData(
  val url: String,
  val analitics: Map<String, String>,
  val cookie: String?
)
