/*
 * Applies vertical spacing to the home list using fractions from resources, read with getPercent.
 * These are the gap between items, the bottom margin, and a top margin whose resource depends on
 * the superhero carousel flag.
 */
package com.ralleria.android.neutron.home.ui

import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.databinding.adapters._itemsVerticalGapAndMargins
import com.sybenia.shared.android.ktx.getPercent
import com.ralleria.android.neutron.R
import javax.inject.Inject

class StandardHomeListDecorator @Inject constructor(
    enhancedNavigationEnabled: Boolean,
    superHeroCarouselEnabled: Boolean
) : HomeListDecorator(enhancedNavigationEnabled, superHeroCarouselEnabled) {
    override fun setupSpacings(recyclerView: RecyclerView) {
        recyclerView.context.resources
            .let { resources ->
                val bottomMargin = resources.getPercent(R.fraction.carousel_bottom_margin)

                val verticalGapBetweenItems = resources.getPercent(R.fraction.carousel_vertical_gap_between_items)

                // The superhero carousel gets the larger top margin resource.
                val topMarginRes = if (superHeroCarouselEnabled) {
                    R.fraction.carousel_top_margin_xl
                } else {
                    R.fraction.carousel_top_margin
                }
                val topMargin = resources.getPercent(topMarginRes)
                // The argument order is gap, then top margin, then bottom margin.
                recyclerView._itemsVerticalGapAndMargins(verticalGapBetweenItems, topMargin, bottomMargin)
            }
    }
}
