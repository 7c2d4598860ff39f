/*
 * Holds UI settings for one Activity class. isForActivity compares the classes exactly, so a
 * subclass does not match.
 */
package com.ralleria.android.neutron.modulesapi.common

import android.app.Activity
import kotlin.reflect.KClass

data class FlavorUiConfigurableDelegate(
    private val activityClass: KClass<out Activity>,
    override val isRespectingStatusBarConfig: Boolean = true,
    override var isRespectingOrientationConfig: Boolean = true,
) : FlavorUiConfigurable {

    fun isForActivity(activityClass: KClass<out Activity>): Boolean {
        return this.activityClass == activityClass
    }
}
