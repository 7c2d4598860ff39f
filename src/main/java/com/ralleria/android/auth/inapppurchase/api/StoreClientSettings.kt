package com.ralleria.android.auth.inapppurchase.api

import com.ralleria.android.auth.inapppurchase.api.model.AndroidStoreType

/** Which store the purchases are registered for. */
interface StoreClientSettings {
    val storeType: AndroidStoreType
}
