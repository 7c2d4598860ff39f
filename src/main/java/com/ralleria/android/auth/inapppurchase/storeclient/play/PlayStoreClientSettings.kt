package com.ralleria.android.auth.inapppurchase.storeclient.play

import com.ralleria.android.auth.inapppurchase.api.StoreClientSettings
import com.ralleria.android.auth.inapppurchase.api.model.AndroidStoreType

/** Purchases are made and registered through Google Play. */
class PlayStoreClientSettings : StoreClientSettings {
    override val storeType = AndroidStoreType.GOOGLE_PLAY
}
