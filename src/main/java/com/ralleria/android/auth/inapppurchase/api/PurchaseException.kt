package com.ralleria.android.auth.inapppurchase.api

import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode

/** A store's purchase failure, with the store-neutral code of why it failed. */
open class PurchaseException(
    val storeErrorCode: StoreErrorCode,
    message: String? = null
) : Exception(message)
