/*
 * Derives each text and flag of a selectable plan item once, at construction, from one
 * subscription entity and the caller's switches; nothing is recomputed later. Selection and label
 * come straight from isSelected and itemState, and whether taps act depends on clicksAllowed.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal

import androidx.annotation.DrawableRes
import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasPromoOffer
import com.ralleria.android.neutron.subscription.commons.R

/**
 * A plan of the selectable list: its title, description and price per period (the promo price, with the full
 * price struck through, while a promo offer is used), its selection and its label; a click selects it.
 */
class SelectableSKUDetailsItemViewModel(
    priceFormatter: MonetaryAmountFormatter,
    periodFormatter: PeriodFormatter,
    private val subscriptionDetails: NeutronSubscriptionDetailsEntity,
    private val onProductSelected: (NeutronSubscriptionDetailsEntity) -> Unit,
    monthlySubscription: NeutronSubscriptionDetailsEntity?,
    private val clicksAllowed: Boolean,
    private val itemState: SkuItemState,
    val isSelected: Boolean,
    usePromoOfferDataIfAvailable: Boolean
) : ItemViewModel {

    /**
     * This is null unless an introductory price exists, usePromoOfferDataIfAvailable is true and
     * hasPromoOffer accepts the entity; fullPriceVisible and priceText both depend on it.
     */
    private val promoPrice = subscriptionDetails.introductoryPrice
        ?.takeIf { usePromoOfferDataIfAvailable && hasPromoOffer(subscriptionDetails) }

    val title: String = subscriptionDetails.title

    val info: String = subscriptionDetails.description

    val priceOriginal: String = priceFormatter.formatMonetaryAmount(subscriptionDetails.price)

    val fullPriceVisible: Boolean = promoPrice != null

    /**
     * Joins the shown price and the formatted period with " / " and drops a null period. With
     * formatted values "€4.99" and "1 month" this gives "€4.99 / 1 month"; without a period it
     * gives just "€4.99".
     */
    val priceText: IText = Text.of(
        listOfNotNull(
            promoPrice?.let(priceFormatter::formatMonetaryAmount) ?: priceOriginal,
            subscriptionDetails.subscriptionPeriod?.let(periodFormatter::formatToString)
        ).joinToString(" / ")
    )

    @DrawableRes
    fun background(): Int =
        if (isSelected) R.drawable.subscription_commons_selectable_sku_item_background_selected
        else R.drawable.subscription_commons_selectable_sku_item_background

    fun selectorVisible(): Boolean = clicksAllowed

    fun hasSubscriptionLabel(): Boolean = itemState.label != null

    fun subscriptionLabel(): IText? = itemState.label?.let { Text.of(it) }

    /**
     * When clicksAllowed is false the tap is ignored; the same flag drives selectorVisible.
     */
    override fun onItemClicked() {
        if (clicksAllowed) onProductSelected(subscriptionDetails)
    }
}
