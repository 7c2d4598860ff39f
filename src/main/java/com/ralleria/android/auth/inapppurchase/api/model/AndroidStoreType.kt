package com.ralleria.android.auth.inapppurchase.api.model

/** The app store that a [com.ralleria.android.auth.inapppurchase.api.StoreClient] talks to. */
enum class AndroidStoreType { GOOGLE_PLAY, AMAZON_APPSTORE }
