/*
 * Wraps a row view model for the row layout and forwards bind and unbind events to it.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel
import com.sybenia.android.neutron.enhanced.browse.ui.R
import com.sybenia.shared.android.databinding.BR

internal data class BrowseRowAdapterItem(
    override val bindableItem: BrowseRowItemViewModel
) :
    BrowseElementAdapterItem() {

    @LayoutRes
    override val layoutId: Int = R.layout.enhanced_browse_row_item

    @IdRes
    override val bindingId: Int = BR.viewModel

    override fun areContentsTheSame(new: BrowseElementAdapterItem): Boolean {
        // Only the ids are compared, so a row whose other fields changed but whose id is the same
        // still counts as unchanged.
        return (new as? BrowseRowAdapterItem)?.bindableItem?.id == bindableItem.id
    }

    override fun onBound(adapterPosition: Int) {
        super.onBound(adapterPosition)
        // The base step runs first and then the view model is notified; unbinding follows the same
        // order.
        bindableItem.onBound()
    }

    override fun onUnBound(adapterPosition: Int) {
        super.onUnBound(adapterPosition)
        bindableItem.onUnBound()
    }
}
