package com.sybenia.android.neutron.enhanced.live.internal.items

import androidx.databinding.ViewDataBinding
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.enhanced.live.ui.BR

/**
 * Every subclass binds to the layout's viewModel variable.
 */
sealed class EnhancedLiveTvAdapterItem : BindableAdapterItem {
    override val bindingId = BR.viewModel

    abstract fun areContentsTheSame(item: EnhancedLiveTvAdapterItem): Boolean

    /** Work of this item while a row shows it, beyond the binding itself; none unless it overrides. */
    open fun onBindExtras(binding: ViewDataBinding, position: Int) {}

    open fun onUnbindExtras(binding: ViewDataBinding, position: Int) {}
}
