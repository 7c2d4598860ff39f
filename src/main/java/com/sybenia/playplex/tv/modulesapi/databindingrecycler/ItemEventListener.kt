package com.sybenia.playplex.tv.modulesapi.databindingrecycler

import android.view.KeyEvent

/** Hears the events of a data-bound list's rows, with their adapter positions. */
interface ItemEventListener {
    fun onItemClick(position: Int, itemViewModel: ItemViewModel) {}
    fun onItemFocusChange(position: Int, itemViewModel: ItemViewModel, hasFocus: Boolean) {}
    fun onItemKey(position: Int, itemViewModel: ItemViewModel, keyCode: Int, event: KeyEvent): Boolean = false
}
