package com.ralleria.android.neutron.commons.navigation

import android.app.Activity

/** Builds the [UiBackNavigator] of an activity. */
interface UiBackNavigatorFactory {
    fun create(activity: Activity): UiBackNavigator
}
