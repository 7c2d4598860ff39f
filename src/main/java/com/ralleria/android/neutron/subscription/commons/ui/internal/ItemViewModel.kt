package com.ralleria.android.neutron.subscription.commons.ui.internal

/** A plan item of the subscription list, which does its job when clicked. */
interface ItemViewModel {
    fun onItemClicked()
}
