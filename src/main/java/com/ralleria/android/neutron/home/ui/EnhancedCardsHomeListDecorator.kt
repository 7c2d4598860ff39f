package com.ralleria.android.neutron.home.ui

import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.databinding.adapters._itemsVerticalGapAndMargins
import com.sybenia.shared.android.ktx.getPercent
import com.ralleria.android.neutron.R

/**
 * Spacing of the home list with enhanced cards (which go with the enhanced navigation): a superhero
 * carousel starts at the very top, otherwise the list keeps the standard top margin.
 */
class EnhancedCardsHomeListDecorator(
    superHeroCarouselEnabled: Boolean
) : HomeListDecorator(true, superHeroCarouselEnabled) {
    override fun setupSpacings(recyclerView: RecyclerView) {
        val resources = recyclerView.context.resources
        val topMargin = if (superHeroCarouselEnabled) 0f else resources.getPercent(R.fraction.carousel_top_margin)
        recyclerView._itemsVerticalGapAndMargins(
            resources.getPercent(R.fraction.carousel_vertical_gap_between_items),
            topMargin,
            resources.getPercent(R.fraction.carousel_bottom_margin)
        )
    }
}
