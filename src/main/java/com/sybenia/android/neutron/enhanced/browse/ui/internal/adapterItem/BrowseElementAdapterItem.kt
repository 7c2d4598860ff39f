/*
 * Base for browse list entries; each subclass decides whether another entry matches it.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

sealed class BrowseElementAdapterItem : BindableAdapterItem {
    abstract fun areContentsTheSame(new: BrowseElementAdapterItem): Boolean
}
