/*
 * Wraps one ModuleViewModel as a bindable adapter item, which always inflates the module layout
 * and binds the model to its viewModel variable.
 */
package com.ralleria.android.neutron.moduleui.ui

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.moduleui.BR
import com.ralleria.android.neutron.moduleui.R

/**
 * As a data class, its equality depends on the wrapped view model.
 */
data class ModuleAdapterItem(
    override val bindableItem: ModuleViewModel
) : BindableAdapterItem {
    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.module
    @get:IdRes
    override val bindingId: Int
        get() = BR.viewModel
}
