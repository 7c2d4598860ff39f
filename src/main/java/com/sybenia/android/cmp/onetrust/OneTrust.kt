/*
 * Puts the OneTrust headless SDK behind ConsentManagement. A cached Completable starts the SDK,
 * and each banner check and preference screen waits on it. Outcomes reach callers through one
 * PublishSubject exposed as gdprUpdates. onUpdate toggles every GDPR tracker by its category's
 * consent before emitting UPDATE. bannerShown is set when the banner opens and cleared on update
 * or reset.
 */
package com.sybenia.android.cmp.onetrust

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.android.cmp.GdprUpdate
import com.quadafen.android.cmp.TrackerCategory
import com.quadafen.android.cmp.TrackersList
import com.quadafen.playplex.domain.model.GeoCountryCode
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * Consent management through OneTrust: loads the consent setup once, shows the banner when the
 * user has not chosen yet, and on each confirmed choice turns every tracker on or off by its
 * category's consent before telling [gdprUpdates].
 */
class OneTrust(
    private val configuration: OneTrustConfiguration,
    context: Context,
    private val trackersListProvider: () -> TrackersList<*>,
    private val sharedPreferences: SharedPreferences,
    private val geoProvider: () -> GeoCountryCode
) : ConsentManagement, OneTrustCallback {

    private val sdk = OTPublishersHeadlessSDK(context)
    /**
     * A PublishSubject replays nothing, so gdprUpdates subscribers see only events emitted after
     * they subscribe.
     */
    private val updates = PublishSubject.create<GdprUpdate>()
    private var bannerShown = false

    /**
     * cache() runs startSDK on the first subscription only and replays its completion or error to
     * every later subscriber, so a failed start is not repeated.
     */
    private val started: Completable = Completable.create { emitter ->
        sdk.startSDK(
            configuration.storageToken,
            configuration.apiVersion,
            configuration.locale,
            OTUXParamsFactory().createOTUXParams(configuration.uiConfig),
            object : OTCallback {
                override fun onSuccess() = emitter.onComplete()
                override fun onFailure(error: String) = emitter.onError(IllegalStateException(error))
            }
        )
    }.cache()

    override val gdprUpdates: Observable<GdprUpdate> = updates.hide()

    /** The US privacy string for users in the US; "1---" (not applicable) elsewhere. */
    override val ccpaOption: String
        get() = if (geoProvider().countryCode.equals(US, ignoreCase = true)) {
            // The country check ignores case; a US user gets the string saved under
            // US_PRIVACY_KEY, or US_NOTICE_GIVEN when nothing is saved.
            sharedPreferences.getString(US_PRIVACY_KEY, null) ?: US_NOTICE_GIVEN
        } else {
            US_NOT_APPLICABLE
        }

    override fun warmUp() {
        // Subscribing here only triggers the cached start early; an error is logged, and later
        // waits on started receive the same error.
        started.subscribe({}, Timber::e)
    }

    /**
     * The banner check runs only after the start completes, and a start error fails this Single.
     */
    override fun shouldShowBanner(): Single<Boolean> = started.andThen(Single.fromCallable { sdk.shouldShowBanner() })

    override fun startConsentFlow(activity: AppCompatActivity): Disposable =
        shouldShowBanner()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show ->
                if (show) {
                    // The event listener is registered before the banner opens, so it is in place
                    // while the banner is in use.
                    resetListener(activity)
                    bannerShown = true
                    sdk.showBannerUI(activity)
                    updates.onNext(GdprUpdate.NOTICE_SHOWN)
                } else {
                    updates.onNext(GdprUpdate.NOTICE_SKIPPED)
                }
            }, { error ->
                Timber.e(error)
                // A start or check error counts as skipped, so a listener waiting for a notice
                // outcome still gets one.
                updates.onNext(GdprUpdate.NOTICE_SKIPPED)
            })

    override fun showManagePreferences(activity: AppCompatActivity): Disposable =
        started
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                resetListener(activity)
                sdk.showPreferenceCenterUI(activity)
            }, Timber::e)

    override fun isConsentBannerShown(): Boolean = bannerShown

    override fun resetSDK() {
        sdk.clearOTSDKData()
        bannerShown = false
    }

    override fun resetListener(fragmentActivity: FragmentActivity) {
        sdk.addEventListener(adapt())
    }

    override fun onUpdate() {
        bannerShown = false
        // Trackers are switched before UPDATE is emitted, so subscribers already see them in their
        // new state.
        trackersListProvider().getTrackerListForGDPR().forEach { it.toggle(isCategoryEnabled(it.category)) }
        updates.onNext(GdprUpdate.UPDATE)
    }

    /** Necessary trackers always run; the others need their purpose group's consent. */
    fun isCategoryEnabled(category: TrackerCategory): Boolean = when (category) {
        TrackerCategory.None, TrackerCategory.Necessary -> true
        // Each other category maps to one SDK purpose group; only a status equal to CONSENT_GIVEN
        // turns it on, and any other status turns it off.
        TrackerCategory.AnalyticAndPerformance -> sdk.getConsentStatusForGroupId(PERFORMANCE) == CONSENT_GIVEN
        TrackerCategory.Functional -> sdk.getConsentStatusForGroupId(FUNCTIONAL) == CONSENT_GIVEN
        TrackerCategory.Marketing -> sdk.getConsentStatusForGroupId(TARGETING) == CONSENT_GIVEN
    }

    private companion object {
        const val PERFORMANCE = "C0002"
        const val FUNCTIONAL = "C0003"
        const val TARGETING = "C0004"
        const val CONSENT_GIVEN = 1
        const val US = "US"
        const val US_PRIVACY_KEY = "IABUSPrivacy_String"
        const val US_NOTICE_GIVEN = "1YNN"
        const val US_NOT_APPLICABLE = "1---"
    }
}
