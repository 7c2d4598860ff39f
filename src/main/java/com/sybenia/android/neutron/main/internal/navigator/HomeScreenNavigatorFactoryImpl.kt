/*
 * Turns an activity into its home-screen navigator, and gives each navigator built here the
 * orientation intent factory this factory was injected with.
 */
package com.sybenia.android.neutron.main.internal.navigator

import android.app.Activity
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigatorFactory
import javax.inject.Inject

/** Builds the [HomeScreenNavigatorImpl] of an activity. */
class HomeScreenNavigatorFactoryImpl @Inject constructor(
    private val intentFactory: ScreenOrientationIntentFactory
) : HomeScreenNavigatorFactory {
    /**
     * Builds a new navigator on each call, tied to the activity given.
     */
    override fun create(activity: Activity): HomeScreenNavigator = HomeScreenNavigatorImpl(activity, intentFactory)
}
