/*
 * Reads the ad-tracking settings from the system's secure settings store.
 */
package com.quadafen.util.advertising.id.internal

import android.content.Context
import android.provider.Settings
import com.quadafen.util.advertising.id.AdvertInfoProvider

class AmazonAdvertInfoProvider(private val context: Context) : AdvertInfoProvider {

    override fun getLimitAdTracking(): Boolean {
        // Any non-zero value means tracking is limited, and getInt throws if the setting is
        // missing.
        return Settings.Secure.getInt(context.contentResolver, "limit_ad_tracking") != 0
    }

    override fun getAdvertId(): String {
        return Settings.Secure.getString(context.contentResolver, "advertising_id")
    }
}
