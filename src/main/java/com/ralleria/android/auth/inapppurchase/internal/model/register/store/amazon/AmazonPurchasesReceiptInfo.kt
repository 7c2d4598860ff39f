/*
 * Converts an Amazon purchase receipt into an internal form: a user id plus one entity per
 * purchase, carrying the receipt id, an optional regular price and an optional promotional offer.
 */
package com.ralleria.android.auth.inapppurchase.internal.model.register.store.amazon

import com.ralleria.android.auth.inapppurchase.api.model.AmazonPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.internal.model.register.store.OfferInfo
import com.ralleria.android.auth.inapppurchase.internal.model.register.store.PriceInfo

/**
 * userId comes from the receipt's userIdPurchase, and purchases keeps the order of the receipt's
 * list.
 */
data class AmazonPurchasesReceiptInfo(
    val userId: String,
    val purchases: List<AmazonPurchaseEntity>
) {

    companion object {

        /**
         * Each price becomes a PriceInfo whose amount is the value's toString text, with the
         * currency code unchanged, and a missing regular price stays null. OfferInfo is built only
         * when promotionPrice, promotionPeriod and promotionCycles are all non-null, with cycles
         * converted by toInt. For example, a promotion price and period with null cycles give a
         * null offerInfo rather than a partial offer. An empty receipt purchase list yields an
         * empty purchases list.
         */
        fun createOf(receipt: AmazonPurchaseReceipt): AmazonPurchasesReceiptInfo {
            return AmazonPurchasesReceiptInfo(
                userId = receipt.userIdPurchase,
                purchases = receipt.purchases.map { amazonPurchase ->

                    AmazonPurchaseEntity(
                        receiptId = amazonPurchase.receiptId,
                        regularPrice = amazonPurchase.regularPrice?.let { price ->
                            PriceInfo(
                                amount = price.value.toString(),
                                currencyCode = price.currencyCode
                            )
                        },
                        offerInfo = amazonPurchase.promotionPrice?.let { promoPrice ->
                            amazonPurchase.promotionPeriod?.let { promoPeriod ->
                                amazonPurchase.promotionCycles?.let { promoCycles ->
                                    OfferInfo(
                                        price = PriceInfo(
                                            amount = promoPrice.value.toString(),
                                            currencyCode = promoPrice.currencyCode
                                        ),
                                        period = promoPeriod,
                                        periodCycles = promoCycles.toInt()
                                    )
                                }
                            }
                        }
                    )
                }
            )
        }
    }

}
