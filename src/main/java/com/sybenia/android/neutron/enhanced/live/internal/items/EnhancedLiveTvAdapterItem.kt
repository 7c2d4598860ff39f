package com.sybenia.android.neutron.enhanced.live.internal.items

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.enhanced.live.ui.BR

/**
 * Every subclass binds to the layout's viewModel variable.
 */
sealed class EnhancedLiveTvAdapterItem : BindableAdapterItem {
    override val bindingId = BR.viewModel

    abstract fun areContentsTheSame(item: EnhancedLiveTvAdapterItem): Boolean
}
