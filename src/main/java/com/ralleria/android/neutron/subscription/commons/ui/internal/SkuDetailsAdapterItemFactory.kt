/*
 * Turns a list of subscription details into adapter items for a list UI, and a feature flag picks
 * one of two layouts. With MULTIPLE_SKU on, every entity becomes a selectable item built through
 * the mapper with a fresh SubscriptionsUIState. Otherwise each entity is wrapped in a
 * click-to-purchase view model and sorted into a text-only or text-with-details item by its
 * resolved button style. The formatters are handed on to each view model rather than used here.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.quadafen.playplex.domain.model.ButtonStyle
import javax.inject.Inject

class SkuDetailsAdapterItemFactory @Inject constructor(
    private val priceFormatter: MonetaryAmountFormatter,
    private val periodFormatter: PeriodFormatter,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val itemMapper: SkuDetailsAdapterItemMapper
) {

    fun create(
        list: List<NeutronSubscriptionDetailsEntity>,
        onProductSelected: (NeutronSubscriptionDetailsEntity) -> Unit = {},
        onProductClicked: (String) -> Unit = {},
        selectedItemId: String? = null,
        firstMonthlySubscription: NeutronSubscriptionDetailsEntity?
    ): List<SkuDetailsAdapterItem> =
        if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_SKU)) {
            // This path uses onProductSelected, not onProductClicked, and passes no
            // currentSubscriptionId, so each id is compared against null when deciding the current
            // plan.
            createSelectableSKUItemsAdapter(
                list,
                onProductSelected,
                selectedItemId,
                firstMonthlySubscription,
                SubscriptionsUIState()
            )
        } else {
            list.map {
                SkuDetailsItemViewModel(priceFormatter, periodFormatter, it, onProductClicked)
            }.map {
                // Used as an expression without else, this when must cover every ButtonStyle value
                // to compile.
                when (it.buttonStyle) {
                    ButtonStyle.TEXT_WITH_DETAILS -> SkuDetailsAdapterItem.SkuDetailsTextWithDetailsAdapterItem(it)
                    ButtonStyle.TEXT_ONLY -> SkuDetailsAdapterItem.SkuDetailsTextOnlyAdapterItem(it)
                }
            }
        }

    /**
     * Returns one item per entity, in list order, and lets callers supply their own UI state,
     * current plan and promo-offer choice.
     */
    fun createSelectableSKUItemsAdapter(
        list: List<NeutronSubscriptionDetailsEntity>,
        onProductSelected: (NeutronSubscriptionDetailsEntity) -> Unit = {},
        selectedItemId: String?,
        monthlySubscription: NeutronSubscriptionDetailsEntity?,
        subscriptionsUIState: SubscriptionsUIState,
        currentSubscriptionId: String? = null,
        usePromoOfferDataIfAvailable: Boolean = true
    ): List<SkuDetailsAdapterItem.SelectableSKUDetailsItem> = list.map {
        // Current and selected are checked separately, so one item can be both.
        val isCurrentPlan = it.id == currentSubscriptionId
        val isSelectedPlan = it.id == selectedItemId
        val areClicksAllowed = subscriptionsUIState.clicksAllowed
        // Only the current plan gets currentItemState; every other item shares defaultItemState,
        // while clicksAllowed is the same for all items.
        val itemState = if (isCurrentPlan)
            subscriptionsUIState.currentItemState
        else
            subscriptionsUIState.defaultItemState

        itemMapper.toSelectableSKUDetailsItem(
            SelectableSKUDetailsItemViewModel(
                priceFormatter,
                periodFormatter,
                it,
                onProductSelected,
                monthlySubscription,
                areClicksAllowed,
                itemState,
                isSelectedPlan,
                usePromoOfferDataIfAvailable
            )
        )
    }
}
