package com.ralleria.android.auth.api.base.model

import android.os.Build

/** The app store that a subscription is bought in. */
enum class StoreType {
    GOOGLE_PLAY,
    AMAZON_APPSTORE;

    companion object {
        /** Amazon's devices buy through the Amazon appstore, every other device through Google Play. */
        fun fromDeviceSetup(): StoreType =
            if (Build.MANUFACTURER.equals("Amazon", ignoreCase = true)) AMAZON_APPSTORE else GOOGLE_PLAY
    }
}
