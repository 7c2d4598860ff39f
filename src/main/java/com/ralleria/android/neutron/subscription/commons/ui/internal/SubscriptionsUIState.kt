package com.ralleria.android.neutron.subscription.commons.ui.internal

import androidx.annotation.StringRes
import com.ralleria.android.neutron.subscription.commons.R

/** How a plan item of the selectable list is marked: no label, the current plan or an expiring plan. */
enum class SkuItemState(@StringRes val label: Int?) {
    DEFAULT(null),
    CURRENT(R.string.subscription_commons_sku_current_plan_label),
    EXPIRING(R.string.subscription_commons_sku_expiring_plan_label)
}

/** The selectable plan list's state: whether its items take clicks, and how the current plan and the others are marked. */
data class SubscriptionsUIState(
    val clicksAllowed: Boolean = true,
    val currentItemState: SkuItemState = SkuItemState.CURRENT,
    val defaultItemState: SkuItemState = SkuItemState.DEFAULT
)
