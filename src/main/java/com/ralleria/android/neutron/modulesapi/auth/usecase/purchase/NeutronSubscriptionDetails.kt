package com.ralleria.android.neutron.modulesapi.auth.usecase.purchase

import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionDetailsEntity
import com.quadafen.playplex.domain.model.ButtonStyle
import com.quadafen.playplex.domain.model.InAppPurchaseProduct
import org.threeten.bp.Period

/** Where a subscription's shown text comes from: the app's configuration or the store. */
enum class SubscriptionDetailsInfoSource { CONFIG, STORE }

/** A subscription that the app offers: the store's details with the configuration's texts and button style. */
data class NeutronSubscriptionDetailsEntity(
    val id: String,
    val title: String,
    val description: String,
    val price: MonetaryAmount,
    val subscriptionPeriod: Period?,
    val freeTrialPeriod: Period?,
    val introductoryPrice: MonetaryAmount?,
    val titleSource: SubscriptionDetailsInfoSource,
    val descriptionSource: SubscriptionDetailsInfoSource,
    val buttonStyle: ButtonStyle? = null
) {
    companion object {
        fun from(
            entity: SubscriptionDetailsEntity,
            configProduct: InAppPurchaseProduct,
            descriptionSource: SubscriptionDetailsInfoSource,
            titleSource: SubscriptionDetailsInfoSource
        ) = NeutronSubscriptionDetailsEntity(
            id = entity.id,
            title = entity.title,
            description = entity.description,
            price = entity.price,
            subscriptionPeriod = entity.subscriptionPeriod,
            freeTrialPeriod = entity.freeTrialPeriod,
            introductoryPrice = entity.introductoryPrice,
            titleSource = titleSource,
            descriptionSource = descriptionSource,
            buttonStyle = configProduct.buttonStyle
        )
    }
}

/** The subscription starts with a free trial of at least a day. */
fun hasFreeTrialOffer(entity: NeutronSubscriptionDetailsEntity): Boolean =
    entity.freeTrialPeriod?.let { !it.isZero && !it.isNegative } ?: false

/** The store sells the subscription's first periods at an introductory (promo) price. */
fun hasPromoOffer(entity: NeutronSubscriptionDetailsEntity): Boolean = entity.introductoryPrice != null

/** The subscriptions that the app offers, in the order shown, and the one offered first. */
class NeutronSubscriptionDetails private constructor(
    subscriptions: List<NeutronSubscriptionDetailsEntity>,
    val defaultSubscription: NeutronSubscriptionDetailsEntity?
) : List<NeutronSubscriptionDetailsEntity> by subscriptions {

    companion object {
        /** [selectDefault] picks the default among a non-empty list; an empty list has none. */
        fun createOf(
            subscriptions: List<NeutronSubscriptionDetailsEntity>,
            selectDefault: (List<NeutronSubscriptionDetailsEntity>) -> NeutronSubscriptionDetailsEntity
        ) = NeutronSubscriptionDetails(subscriptions, subscriptions.takeIf { it.isNotEmpty() }?.let(selectDefault))
    }
}
