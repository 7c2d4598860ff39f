/*
 * Wraps one enhanced featured card view model as a bindable adapter item, binding it to the
 * extra-large module item layout under the viewModel variable and passing bind and unbind events
 * to it.
 */
package com.ralleria.android.neutron.module.enhanced.featured

import androidx.databinding.ViewDataBinding

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.BR
import com.ralleria.android.neutron.R

class EnhancedFeaturedModuleItemAdapterItem(override val bindableItem: EnhancedFeaturedModuleItemViewModel) :
    BindableAdapterItem {
    override val layoutId = R.layout.module_item_xl
    override val bindingId = BR.viewModel

    override fun onBound(adapterPosition: Int) {
        super.onBound(adapterPosition)
        bindableItem.onBound()
    }

    /**
     * Unbinding runs in the reverse order of binding: the view model is released first, then the
     * base class.
     */
    override fun onUnBound(adapterPosition: Int) {
        bindableItem.onUnbound()
        super.onUnBound(adapterPosition)
    }
}
