package com.ralleria.android.auth.inapppurchase.api.client

import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt
import io.reactivex.Single

/** Registers a store's receipt with the sign-in service and gives the subscription details it answers. */
interface StoreReceiptRegistrator<BoughtSubDetails> {
    fun register(storeClient: StoreClient, purchaseReceipt: PurchaseReceipt): Single<BoughtSubDetails>
}
