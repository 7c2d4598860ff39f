/*
 * Wraps a spotlight single item view model as a bindable adapter item, pairing it with the
 * module_item_spotlight_single layout and the spotlightViewModel data-binding variable id.
 */
package com.ralleria.android.neutron.module.enhanced.spotlight.single

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel
import com.ralleria.android.neutron.BR
import com.ralleria.android.neutron.R

class SpotlightSingleModuleItemAdapterItem(
    override val bindableItem: SpotlightSingleItemViewModel
) : BindableAdapterItem {
    override val layoutId = R.layout.module_item_spotlight_single
    override val bindingId = BR.spotlightViewModel
}
