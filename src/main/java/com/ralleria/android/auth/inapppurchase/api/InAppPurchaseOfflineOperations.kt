package com.ralleria.android.auth.inapppurchase.api

/** The in-app purchase operations that need neither the store nor the network. */
interface InAppPurchaseOfflineOperations
