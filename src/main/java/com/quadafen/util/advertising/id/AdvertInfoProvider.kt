package com.quadafen.util.advertising.id

/** The device's advertising id and whether the user limits ad tracking. */
interface AdvertInfoProvider {
    fun getLimitAdTracking(): Boolean
    fun getAdvertId(): String
}
