/*
 * Builds the display values for one subscription button in the non-selectable layout: a formatted
 * price, an optional period, a title and an accessibility description. All values are computed
 * once at construction, and a click reports the entity's id to the purchase callback.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.SubscriptionDetailsInfoSource
import com.ralleria.android.neutron.subscription.commons.R
import com.quadafen.playplex.domain.model.ButtonStyle

class SkuDetailsItemViewModel(
    priceFormatter: MonetaryAmountFormatter,
    periodFormatter: PeriodFormatter,
    private val subscriptionDetails: NeutronSubscriptionDetailsEntity,
    private val purchaseAction: (String) -> Unit,
) : ItemViewModel {
    val price = priceFormatter.formatMonetaryAmount(subscriptionDetails.price)

    val period = subscriptionDetails.subscriptionPeriod?.let {
        periodFormatter.formatToString(it)
    }

    /**
     * A missing style falls back to TEXT_WITH_DETAILS, so the factory's branch always gets a
     * value.
     */
    val buttonStyle = subscriptionDetails.buttonStyle ?: ButtonStyle.TEXT_WITH_DETAILS

    val title = when (subscriptionDetails.titleSource) {
        // STORE-sourced entries show a fixed resource title instead of the entity's own title.
        SubscriptionDetailsInfoSource.STORE -> Text.of(R.string.subscription_commons_default_sku_title)
        SubscriptionDetailsInfoSource.CONFIG -> Text.of(subscriptionDetails.title)
    }

    /**
     * For example, a price of "$4.99" and a period of "month" give "$4.99 / month".
     */
    val pricePerPeriod = "$price / $period"

    /**
     * Must stay below buttonStyle, title and pricePerPeriod, because createContentDescription
     * reads them and properties initialize in declaration order.
     */
    val contentDescription = createContentDescription()

    override fun onItemClicked() {
        purchaseAction(subscriptionDetails.id)
    }

    private fun createContentDescription(): IText {
        val pricePerPeriodDescription = when (buttonStyle) {
            // Text-only buttons show no price, so an empty string fills the price placeholder.
            ButtonStyle.TEXT_ONLY -> ""
            ButtonStyle.TEXT_WITH_DETAILS -> pricePerPeriod
        }

        // Combines the button description resource with the title and price text, keyed by the
        // placeholder names.
        return Text.of(
            Text.of(R.string.subscription_commons_content_description_sku_button),
            mapOf(
                "subscriptionTitle" to title,
                "pricePerPeriod" to Text.of(pricePerPeriodDescription)
            )
        )
    }
}
