package com.ralleria.android.auth.inapppurchase.api.register.store.play

import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseReceipt
import io.reactivex.Single

/** Registers a Google Play receipt with the sign-in service. */
interface GooglePlayPurchaseReceiptRegistrator<BoughtSubDetails> {
    fun registerReceipt(receipt: GooglePlayPurchaseReceipt): Single<BoughtSubDetails>
}
