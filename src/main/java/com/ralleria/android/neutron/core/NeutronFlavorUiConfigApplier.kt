/*
 * Activity lifecycle callback that forces a screen orientation per device type on activities that
 * opt in; it handles only activity creation.
 */
package com.ralleria.android.neutron.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig
import javax.inject.Inject

/**
 * Applies the flavour's screen orientation to each activity as it is created: the activity's own
 * [FlavorUiConfigurable] answer, else the flavour's delegate for that third-party activity.
 */
class NeutronFlavorUiConfigApplier @Inject constructor(
    private val flavorUiConfig: FlavorUiConfig,
    private val deviceTypeResolver: DeviceTypeResolver
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // An activity that implements FlavorUiConfigurable is used directly; otherwise the first
        // delegate whose isForActivity matches its class is used, and the result is null when the
        // delegate list is null or no delegate matches.
        val configurable = activity as? FlavorUiConfigurable
            ?: flavorUiConfig.thirdPartyActivityDelegates?.firstOrNull { it.isForActivity(activity::class) }
        if (configurable?.isRespectingOrientationConfig == true) {
            // The map is keyed by device type; with no entry, as under the empty map that
            // NeutronAppModule provides, the activity keeps its own orientation.
            flavorUiConfig.screenOrientationMap[deviceTypeResolver.deviceType]?.let {
                activity.requestedOrientation = it
            }
        }
    }

    /**
     * The other lifecycle events are deliberately ignored.
     */
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
