package com.ralleria.android.neutron.modulesapi.home

import android.app.Activity

/** Builds the [HomeScreenNavigator] that navigates from [activity]. */
interface HomeScreenNavigatorFactory {
    fun create(activity: Activity): HomeScreenNavigator
}
