/*
 * Pairs each plan model with its item layout and the binding variable id the adapter sets it
 * under. The two button variants share SkuDetailsItemViewModel but differ in layout and id,
 * BR.viewModel versus BR.textOnlyViewModel. Each id must be the one that layout's binding accepts
 * in setVariable, or the model is refused.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal

import androidx.annotation.LayoutRes
import com.ralleria.android.neutron.subscription.commons.BR
import com.ralleria.android.neutron.subscription.commons.R
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/** A plan of a subscription list, bound through its layout: a purchase button with or without details, or a selectable plan. */
sealed class SkuDetailsAdapterItem(
    override val bindableItem: ItemViewModel,
    @LayoutRes override val layoutId: Int,
    override val bindingId: Int
) : BindableAdapterItem {

    class SkuDetailsTextWithDetailsAdapterItem(viewModel: SkuDetailsItemViewModel) :
        SkuDetailsAdapterItem(viewModel, R.layout.subscription_commons_sku_details_item, BR.viewModel)

    class SkuDetailsTextOnlyAdapterItem(viewModel: SkuDetailsItemViewModel) :
        SkuDetailsAdapterItem(viewModel, R.layout.subscription_commons_sku_details_text_only_item, BR.textOnlyViewModel)

    class SelectableSKUDetailsItem(viewModel: SelectableSKUDetailsItemViewModel) :
        SkuDetailsAdapterItem(viewModel, R.layout.subscription_commons_selectable_sku_details_item, BR.viewModel)
}
