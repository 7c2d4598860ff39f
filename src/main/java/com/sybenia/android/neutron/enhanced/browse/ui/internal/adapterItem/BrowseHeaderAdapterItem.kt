/*
 * Wraps a header title string with a layout chosen by the caller, and binds the title into that
 * layout.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.sybenia.shared.android.databinding.BR

internal data class BrowseHeaderAdapterItem(override val bindableItem: String, @LayoutRes override val layoutId: Int) :
    BrowseElementAdapterItem() {

    @IdRes
    override val bindingId: Int = BR.title

    override fun areContentsTheSame(new: BrowseElementAdapterItem): Boolean {
        // Only the title is compared, so two headers with equal titles but different layouts
        // match.
        return new is BrowseHeaderAdapterItem && new.bindableItem == bindableItem
    }
}
