package com.ralleria.android.neutron.modulesapi.common

import android.app.Activity
import android.os.Bundle

/**
 * Extras that a screen started from [Activity] carries on, added to the intent that starts it;
 * null when there are none.
 */
interface ActivityExtrasProvider {
    fun provide(activity: Activity): Bundle?
}
