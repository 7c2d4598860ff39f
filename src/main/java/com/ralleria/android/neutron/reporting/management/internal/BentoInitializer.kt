package com.ralleria.android.neutron.reporting.management.internal

import android.app.Application
import com.adobe.mobile.Config
import com.adobe.mobile.MobilePrivacyStatus
import com.ralleria.android.neutron.bento.internal.NeutronBentoTracker
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.BentoWrapper
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts Bento's back ends and turns them on and off with the user's consent: Adobe analytics
 * (for a flavour with a Bento id and the `neutron.bento.server` setting naming the analytics
 * server: Adobe's privacy status and Bento's tracker) and the mega beacon.
 */
@Singleton
class BentoInitializer @Inject constructor(
    private val application: Application,
    private val bentoWrapper: BentoWrapper,
    private val tracker: Tracker,
    private val bentoTracker: NeutronBentoTracker
) {
    private val analyticsServer: String = System.getProperty(SERVER_SETTING).orEmpty()

    private val hasAdobe: Boolean
        get() = bentoWrapper.config?.bentoId?.isNotBlank() == true && analyticsServer.isNotBlank()

    fun initialize() {
        if (bentoWrapper.config == null) {
            Timber.e("Bento trackers initialized before Bento's configuration")
        }
        if (hasAdobe) {
            Config.overrideConfigStream(adobeConfig().toString().byteInputStream())
            Config.setContext(application)
        }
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
            if (enabled) tracker.addTracker(bentoTracker) else tracker.removeTracker(bentoTracker)
        }
    }

    /** Adobe's configuration: the flavour's Bento id as the report suite, sent to the server at once. */
    private fun adobeConfig() = JSONObject().put(
        "analytics",
        JSONObject()
            .put("rsids", bentoWrapper.config?.bentoId)
            .put("server", analyticsServer)
            .put("ssl", false)
            .put("charset", "UTF-8")
            .put("offlineEnabled", false)
            .put("batchLimit", 0)
            .put("privacyDefault", "optedout")
    )
}

private const val SERVER_SETTING = "neutron.bento.server"
