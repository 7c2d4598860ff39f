/*
 * Wraps an enhanced module item view model as a bindable adapter item whose layout comes from the
 * module strategy and whose binding variable is that view model.
 */
package com.ralleria.android.neutron.module.enhanced.regular

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel
import com.ralleria.android.neutron.BR
import com.ralleria.android.neutron.module.strategy.ModuleStrategy

class EnhancedModuleItemAdapterItem(
    private val moduleStrategy: ModuleStrategy,
    override val bindableItem: EnhancedModuleItemViewModel
) : BindableAdapterItem {

    override val layoutId: Int
        get() = moduleStrategy.layout

    override val bindingId: Int
        get() = BR.viewModel

    /**
     * The base hook runs before the view model's onBound, and onUnBound runs them in reverse, so
     * the view model's bound period sits inside the base one.
     */
    override fun onBound(position: Int) {
        super.onBound(position)
        bindableItem.onBound()
    }

    override fun onUnBound(position: Int) {
        bindableItem.onUnBound()
        super.onUnBound(position)
    }
}
