/*
 * Wraps a single-item view model for binding into its fixed layout; unlike rows, it forwards no
 * bind events.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel
import com.sybenia.android.neutron.enhanced.browse.ui.R
import com.sybenia.shared.android.databinding.BR

internal data class BrowseSingleAdapterItem(override val bindableItem: BrowseSingleItemViewModel) :
    BrowseElementAdapterItem() {

    @LayoutRes
    override val layoutId: Int = R.layout.enhanced_browse_single_item

    @IdRes
    override val bindingId: Int = BR.viewModel

    override fun areContentsTheSame(new: BrowseElementAdapterItem): Boolean {
        // Only the view model ids are compared, so changes to other fields of a single item do not
        // count as new content.
        return (new as? BrowseSingleAdapterItem)?.bindableItem?.id == bindableItem.id
    }
}
