package com.sybenia.playplex.tv.modulesapi.databindingrecycler

import androidx.annotation.LayoutRes

/**
 * A row of a data-bound list: it names its layout and the binding variable it is bound to, tells
 * the list differ whether it stands for the same row as another, and hears its row's events.
 */
interface ItemViewModel {
    @get:LayoutRes
    val layoutId: Int
    val variableId: Int

    fun isTheSameAs(other: ItemViewModel): Boolean = this == other
    fun hasTheSameContentAs(other: ItemViewModel): Boolean = this == other

    fun onClick() {}
    fun onFocusChange(hasFocus: Boolean) {}
    fun onBind() {}
    fun onUnbind() {}
}
