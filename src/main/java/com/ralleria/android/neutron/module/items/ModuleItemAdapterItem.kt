/*
 * Adapts one module item to a bindable adapter. The layout comes from the module strategy and the
 * binding variable id is BR.viewModel. The adapter's bind and unbind callbacks are passed on to
 * the view model.
 */
package com.ralleria.android.neutron.module.items

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.BR
import com.ralleria.android.neutron.module.strategy.ModuleStrategy

class ModuleItemAdapterItem(
    private val moduleStrategy: ModuleStrategy,
    private val isEmpty: Boolean,
    private val createViewModel: () -> ModuleItemViewModel
) : BindableAdapterItem {

    fun isEmpty(): Boolean {
        return isEmpty
    }

    override val layoutId: Int
        get() = moduleStrategy.layout
    override val bindingId: Int
        get() = BR.viewModel

    /**
     * The view model is built by createViewModel on first access and reused after that, so each
     * item holds a single view model.
     */
    override val bindableItem: ModuleItemViewModel by lazy {
        createViewModel()
    }

    override fun onBound(adapterPosition: Int) {
        bindableItem.onBound()
    }

    override fun onUnBound(adapterPosition: Int) {
        bindableItem.onUnbound()
    }
}
