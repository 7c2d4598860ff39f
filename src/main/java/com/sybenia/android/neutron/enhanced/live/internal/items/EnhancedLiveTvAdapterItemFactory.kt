package com.sybenia.android.neutron.enhanced.live.internal.items

import com.sybenia.android.neutron.enhanced.live.internal.item.EnhancedLiveTvItemViewModel
import javax.inject.Inject

/** The live TV screen's rows: its title, then a card for each channel. */
class EnhancedLiveTvAdapterItemFactory @Inject constructor() {
    fun create(items: List<EnhancedLiveTvItemViewModel>): List<EnhancedLiveTvAdapterItem> =
        listOf(EnhancedLiveTvHeaderAdapterItem) + items.map(::EnhancedLiveTvChannelAdapterItem)
}
