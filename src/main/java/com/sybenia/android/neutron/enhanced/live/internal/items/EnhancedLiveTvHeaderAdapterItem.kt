/*
 * The header row's list entry: one object drawn with the header layout, whose contents match only
 * itself.
 */
package com.sybenia.android.neutron.enhanced.live.internal.items

import com.sybenia.android.neutron.enhanced.live.ui.R

/** The live TV screen's title row. */
object EnhancedLiveTvHeaderAdapterItem : EnhancedLiveTvAdapterItem() {
    override val layoutId = R.layout.enhanced_live_tv_header

    override fun areContentsTheSame(item: EnhancedLiveTvAdapterItem) = item === this
}
