package com.sybenia.android.neutron.enhanced.browse.ui.internal.items

import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder

/** The binder of a browse list: an element is the same, and unchanged, when its [BrowseElementAdapterItem.areContentsTheSame] says so. */
internal fun createBinderBrowseElementAdapterItem(): BindingRecyclerViewBinder<BrowseElementAdapterItem> =
    BindingRecyclerViewBinder(
        areItemsTheSame = BrowseElementAreItemsTheSame,
        areContentsTheSame = BrowseElementAreContentsTheSame
    )
