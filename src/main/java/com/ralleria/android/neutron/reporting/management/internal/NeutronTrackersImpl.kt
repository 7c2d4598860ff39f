/*
 * Holds one toggle per tracker, tags each with a GDPR category, and sets each toggle's starting
 * on/off state during startup. The Adobe and MegaBeacon toggles call into the Bento initializer.
 * FreeWheel and Amazon Web Services are plain stateful toggles. The remaining toggles come from
 * the third-party SDK initializer inside initializeTrackers. Those toggles are assigned only
 * there, so getTrackerListForGDPR, and any read of newRelic, must come after initializeTrackers.
 * The permission queries read the current state of the stateful toggles.
 */
package com.ralleria.android.neutron.reporting.management.internal

import com.ralleria.android.neutron.reporting.management.integrationapi.NeutronTrackers
import com.quadafen.android.cmp.GDPRTrackerState
import com.quadafen.android.cmp.ObservableStatefulTrackerToggle
import com.quadafen.android.cmp.StatefulTrackerToggle
import com.quadafen.android.cmp.Tracker
import com.quadafen.android.cmp.TrackerCategory
import com.quadafen.android.cmp.TrackerToggle
import com.quadafen.android.cmp.asObservable
import com.quadafen.android.cmp.category
import com.quadafen.android.cmp.ignoreDisableWithoutEnable
import com.quadafen.android.cmp.permissionGranted
import com.quadafen.android.cmp.repeatSafe
import com.quadafen.android.cmp.statefulToggle
import com.quadafen.android.cmp.withState
import com.quadafen.playplex.domain.model.AppConfiguration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NeutronTrackersImpl @Inject constructor(
    private val bentoInitializer: BentoInitializer,
    private val thirdPartySdkInitializer: ThirdPartySdkInitializer,
    private val gdprTrackerState: GDPRTrackerState
) : NeutronTrackers {

    /**
     * Both branches return false from toggle. The chained wrappers turn this plain TrackerToggle
     * into the StatefulTrackerToggle that the property type requires.
     */
    val adobe: StatefulTrackerToggle = object : TrackerToggle {
        override fun toggle(enable: Boolean): Boolean {
            if (enable) {
                bentoInitializer.enableBentoAdobe()
            } else {
                bentoInitializer.disableBentoAdobe()
            }
            return false
        }
    }.ignoreDisableWithoutEnable().repeatSafe().withState()

    /**
     * Built the same way as adobe, but calls the MegaBeacon methods. Unlike adobe, it is exposed
     * through the NeutronTrackers interface.
     */
    override val megaBeacon: StatefulTrackerToggle = object : TrackerToggle {
        override fun toggle(enable: Boolean): Boolean {
            if (enable) {
                bentoInitializer.enableMegaBeacon()
            } else {
                bentoInitializer.disableMegaBeacon()
            }
            return false
        }
    }.ignoreDisableWithoutEnable().repeatSafe().withState()

    override val freeWheel: StatefulTrackerToggle = statefulToggle()

    override val amazonWebServices: ObservableStatefulTrackerToggle = statefulToggle().asObservable()

    /**
     * These are assigned only in initializeTrackers. Reading any of them earlier, for example
     * through getTrackerListForGDPR, throws UninitializedPropertyAccessException.
     */
    private lateinit var adjustToggle: TrackerToggle
    private lateinit var brazeToggle: TrackerToggle
    private lateinit var edenToggle: TrackerToggle
    private lateinit var comscoreToggle: TrackerToggle
    private lateinit var aviaToggle: TrackerToggle
    lateinit var newRelic: TrackerToggle

    /**
     * Builds a new ten-entry list on every call. newRelic is the only entry tagged Necessary; the
     * others are AnalyticAndPerformance or Marketing.
     */
    override fun getTrackerListForGDPR(): List<Tracker> =
        listOf(
            megaBeacon.category(TrackerCategory.AnalyticAndPerformance),
            adobe.category(TrackerCategory.AnalyticAndPerformance),
            newRelic.category(TrackerCategory.Necessary),
            adjustToggle.category(TrackerCategory.AnalyticAndPerformance),
            freeWheel.category(TrackerCategory.Marketing),
            amazonWebServices.category(TrackerCategory.Marketing),
            edenToggle.category(TrackerCategory.AnalyticAndPerformance),
            brazeToggle.category(TrackerCategory.Marketing),
            comscoreToggle.category(TrackerCategory.AnalyticAndPerformance),
            aviaToggle.category(TrackerCategory.AnalyticAndPerformance)
        )

    override fun initializeTrackers(configuration: AppConfiguration) {
        // Bento is initialized before any toggle is switched, and initComplete is signalled only
        // after all ten toggles have been switched.
        newRelic = thirdPartySdkInitializer.newRelicToggle
        bentoInitializer.initialize()
        adjustToggle = thirdPartySdkInitializer.adjustToggle(configuration)
        brazeToggle = thirdPartySdkInitializer.brazeToggle(configuration)
        edenToggle = thirdPartySdkInitializer.edenToggle(configuration)
        comscoreToggle = thirdPartySdkInitializer.comscoreToggle(configuration)
        aviaToggle = thirdPartySdkInitializer.aviaTrackingToggle(configuration)

        // With GDPR enabled, each tracker follows gdprTrackerState: a tracker for which
        // isTrackerEnabled returns false gets toggle(false). With GDPR disabled, all ten trackers
        // get toggle(true).
        getTrackerListForGDPR().forEach { trackerToggle ->
            if (configuration.isGdprEnabled) {
                trackerToggle.toggle(gdprTrackerState.isTrackerEnabled(trackerToggle))
            } else {
                // when GDPR is disabled every tracker should be initialized automatically
                trackerToggle.toggle(true)
            }
        }

        bentoInitializer.initComplete()
    }

    /**
     * Each query delegates to the library's permissionGranted on the matching stateful toggle.
     */
    override fun isFreeWheelPermissionGranted(): Boolean = freeWheel.permissionGranted()

    override fun isMegaBeaconPermissionGranted(): Boolean = megaBeacon.permissionGranted()

    override fun isAmazonPermissionGranted(): Boolean = amazonWebServices.permissionGranted()
}
