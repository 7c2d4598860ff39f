package com.ralleria.android.auth.inapppurchase.internal.model.register.store.amazon

import com.ralleria.android.auth.inapppurchase.internal.model.register.store.OfferInfo
import com.ralleria.android.auth.inapppurchase.internal.model.register.store.PriceInfo

/** One Amazon purchase as the sign-in service registers it. */
data class AmazonPurchaseEntity(val receiptId: String, val regularPrice: PriceInfo?, val offerInfo: OfferInfo?)
