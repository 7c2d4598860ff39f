/*
 * Wraps an already built selectable plan model in its adapter item; no other item kind is made
 * here.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal

import javax.inject.Inject

/** Makes the list items of selectable plans. */
class SkuDetailsAdapterItemMapper @Inject constructor() {

    fun toSelectableSKUDetailsItem(viewModel: SelectableSKUDetailsItemViewModel): SkuDetailsAdapterItem.SelectableSKUDetailsItem =
        SkuDetailsAdapterItem.SelectableSKUDetailsItem(viewModel)
}
