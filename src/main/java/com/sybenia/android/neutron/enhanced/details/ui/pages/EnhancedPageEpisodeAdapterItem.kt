/*
 * Adapter item that binds an EnhancedPageItemViewModel to the episode item layout through the
 * enhancedDetailsPageItemViewModel variable. After the default BindableAdapterItem handling, it
 * forwards bind and unbind events to that view model.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel
import com.sybenia.android.neutron.enhanced.details.ui.BR
import com.sybenia.android.neutron.enhanced.details.ui.R

class EnhancedPageEpisodeAdapterItem(
    override val bindableItem: EnhancedPageItemViewModel,
    override val layoutId: Int = R.layout.enhanced_details_page_episode_item,
    override val bindingId: Int = BR.enhancedDetailsPageItemViewModel,
) : BindableAdapterItem {
    override fun onBound(adapterPosition: Int) {
        super.onBound(adapterPosition)
        // The adapter position is not passed on, so the view model only learns that it was bound.
        bindableItem.onBound()
    }

    override fun onUnBound(adapterPosition: Int) {
        super.onUnBound(adapterPosition)
        // Runs after the default unbind handling and mirrors onBound.
        bindableItem.onUnBound()
    }
}
