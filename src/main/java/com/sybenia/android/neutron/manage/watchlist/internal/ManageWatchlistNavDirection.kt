/*
 * Lists where the watchlist screen can go: an item's details within a module, or back, optionally
 * clearing the stack.
 */
package com.sybenia.android.neutron.manage.watchlist.internal

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel

sealed class ManageWatchlistNavDirection {
    data class DetailsScreen(val coreModel: CoreModel, val module: Module) : ManageWatchlistNavDirection()
    data class PrevScreen(val withClearStack: Boolean) : ManageWatchlistNavDirection()
}
