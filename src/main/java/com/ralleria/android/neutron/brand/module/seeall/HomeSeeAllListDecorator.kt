/*
 * Pads the see-all grid's start and end by one horizontal margin dimension.
 */
package com.ralleria.android.neutron.brand.module.seeall

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.moduleui.R
import com.ralleria.android.neutron.moduleui.seeall.SeeAllListDecorator

/**
 * Gives the see-all grid its horizontal margins.
 */
class HomeSeeAllListDecorator(private val context: Context) : SeeAllListDecorator {

    override fun decorate(recyclerView: RecyclerView) {
        // Read as whole pixels from the dimension resource on each call.
        val margin = context.resources.getDimensionPixelSize(R.dimen.see_all_grid_margin_horizontal)
        // Relative padding applies the margin to start and end, so it follows right-to-left
        // layouts; top and bottom padding are kept.
        recyclerView.setPaddingRelative(margin, recyclerView.paddingTop, margin, recyclerView.paddingBottom)
    }
}
