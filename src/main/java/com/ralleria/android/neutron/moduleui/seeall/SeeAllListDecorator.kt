package com.ralleria.android.neutron.moduleui.seeall

import androidx.recyclerview.widget.RecyclerView

/**
 * Sets the spacing of a see-all screen's grid of items.
 */
interface SeeAllListDecorator {
    fun decorate(recyclerView: RecyclerView)
}
