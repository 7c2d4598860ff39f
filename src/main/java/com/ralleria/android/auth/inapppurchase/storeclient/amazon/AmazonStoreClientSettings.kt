package com.ralleria.android.auth.inapppurchase.storeclient.amazon

import com.ralleria.android.auth.inapppurchase.api.StoreClientSettings
import com.ralleria.android.auth.inapppurchase.api.model.AndroidStoreType

/** Purchases are made and registered through the Amazon Appstore. */
class AmazonStoreClientSettings : StoreClientSettings {
    override val storeType = AndroidStoreType.AMAZON_APPSTORE
}
