package com.ralleria.android.neutron.moduleui.ui

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.moduleui.BR
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel

/**
 * A module's item as it comes from the feed, at [position] in the row: the row's default item when
 * no mapper is given. It binds no variable, so the small card shows its layout as it is.
 */
data class CoreModelRecyclerViewItem(
    val indexedCoreModel: IndexedCoreModel,
    val position: Int
) : BindableAdapterItem {
    override val layoutId: Int
        get() = R.layout.module_item_s
    override val bindingId: Int
        get() = BR._all
}
