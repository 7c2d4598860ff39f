package com.ralleria.android.neutron.reporting.management.internal

import android.app.Application
import com.adobe.mobile.Config
import com.adobe.mobile.MobilePrivacyStatus
import com.quadafen.playplex.reporting.bento.BentoWrapper
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts Bento's back ends and turns them on and off with the user's consent: Adobe analytics
 * (for a flavour with a Bento id, through Adobe's privacy status) and the mega beacon.
 */
@Singleton
class BentoInitializer @Inject constructor(
    private val application: Application,
    private val bentoWrapper: BentoWrapper
) {
    private val hasAdobe: Boolean
        get() = bentoWrapper.config?.bentoId?.isNotBlank() == true

    fun initialize() {
        if (bentoWrapper.config == null) {
            Timber.e("Bento trackers initialized before Bento's configuration")
        }
        if (hasAdobe) Config.setContext(application)
    }

    fun enableBentoAdobe() = setAdobe(true)

    fun disableBentoAdobe() = setAdobe(false)

    fun enableMegaBeacon() {
        bentoWrapper.megaBeaconEnabled = true
    }

    fun disableMegaBeacon() {
        bentoWrapper.megaBeaconEnabled = false
    }

    fun initComplete() {
        bentoWrapper.trackersInitialized = true
    }

    private fun setAdobe(enabled: Boolean) {
        bentoWrapper.adobeEnabled = enabled
        if (hasAdobe) {
            Config.setPrivacyStatus(if (enabled) MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN else MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT)
        }
    }
}
