/*
 * Holds the latest advertising id and pushes each refresh into a BehaviorSubject. init refreshes
 * once and registers for lifecycle callbacks, so every resumed activity refreshes again until
 * dispose unregisters. Amazon devices read secure settings synchronously; elsewhere Play services
 * is queried on the io scheduler and the result is applied on the main thread.
 */
package com.quadafen.android.bento.core.adinfo

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.provider.Settings

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.android.util.activity.EmptyActivityLifecycleCallbacks
import com.quadafen.android.bento.core.BentoCache

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class AdInfoProvider : EmptyActivityLifecycleCallbacks() {
    private var latestAdId: String? = null

    /**
     * Throws until the first refresh completes; the Google path is asynchronous, so this can still
     * throw right after init.
     */
    val adId: String
        get() = latestAdId ?: throw IllegalStateException("There's no AdId available.")

    val adIdSubject: BehaviorSubject<String> = BehaviorSubject.create()

    override fun onActivityResumed(activity: Activity) {
        updateAdId()
    }

    fun init(appContext: Application) {
        updateAdId()
        appContext.registerActivityLifecycleCallbacks(this)
    }

    fun dispose(appContext: Application) {
        appContext.unregisterActivityLifecycleCallbacks(this)
    }

    private fun updateAdId() {
        if (HardwareConfig.isRunningOnAmazonDevice) updateAmazonAdId() else updateGoogleAdId()
    }

    private fun updateAmazonAdId() {
        val resolver = BentoCache.getAppContext().contentResolver
        // Any non-zero value counts as limited, and then advertising_id is not read at all.
        val isAdTrackingLimited = Settings.Secure.getInt(
            resolver,
            "limit_ad_tracking"
        ) != 0

        setAdId(
            extractAmazonAdId(
                resolver,
                isAdTrackingLimited
            )
        )
    }

    /**
     * The field is written before emitting, so a subscriber reading adId inside onNext sees the
     * new value.
     */
    private fun setAdId(adId: String) {
        latestAdId = adId
        adIdSubject.onNext(adId)
    }

    private fun updateGoogleAdId() {
        Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(BentoCache.getAppContext()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onGoogleAdInfoReceived,
                ::onGoogleAdInfoError
            )
    }

    private fun onGoogleAdInfoReceived(adIdInfo: AdvertisingIdClient.Info) {
        setAdId(extractGoogleAdIdFromClient(adIdInfo))
    }

    private fun onGoogleAdInfoError(t: Throwable) {
        // A failure publishes the literal string "null", as limited tracking does, so subscribers
        // still receive a value.
        setAdId("null")
    }

    fun extractAmazonAdId(resolver: ContentResolver, isAdTrackingLimited: Boolean): String {
        return when {
            !isAdTrackingLimited -> Settings.Secure.getString(resolver, "advertising_id")
            else -> "null"
        }
    }

    /**
     * Limited tracking wins: even a present id is replaced by "null".
     */
    fun extractGoogleAdIdFromClient(adIdInfo: AdvertisingIdClient.Info): String = when {
        adIdInfo.isLimitAdTrackingEnabled -> "null"
        else -> adIdInfo.id ?: "null"
    }
}
