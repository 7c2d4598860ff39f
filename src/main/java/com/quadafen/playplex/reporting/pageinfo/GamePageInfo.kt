package com.quadafen.playplex.reporting.pageinfo

/** A game screen: the game's collection and the game, named as Bento names a game page ("Collection/game/Title"). */
class GamePageInfo(val collectionId: String, val gameId: String) : PageInfo("$collectionId/game/$gameId")
