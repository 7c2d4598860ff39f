package com.ralleria.android.auth.inapppurchase.api.register.store.amazon

import com.ralleria.android.auth.inapppurchase.api.model.AmazonPurchaseReceipt
import io.reactivex.Single

/** Registers an Amazon receipt with the sign-in service. */
interface AmazonPurchaseReceiptRegistrator<BoughtSubDetails> {
    fun registerReceipt(receipt: AmazonPurchaseReceipt): Single<BoughtSubDetails>
}
