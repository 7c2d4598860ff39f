package com.sybenia.playplex.databinding.recyclerview

import androidx.annotation.LayoutRes

/** The variable and layout that one item is bound through; a binder's itemBind may change them. */
class ItemBinding internal constructor(variableId: Int, @LayoutRes layoutId: Int) {
    var variableId: Int = variableId
        private set

    @LayoutRes
    var layoutId: Int = layoutId
        private set

    fun set(variableId: Int, @LayoutRes layoutId: Int) {
        this.variableId = variableId
        this.layoutId = layoutId
    }
}
