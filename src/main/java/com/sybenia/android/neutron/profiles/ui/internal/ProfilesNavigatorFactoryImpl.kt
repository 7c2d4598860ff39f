/*
 * Turns an activity into a profiles navigator; the factory holds no state of its own.
 */
package com.sybenia.android.neutron.profiles.ui.internal

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigatorFactory
import javax.inject.Inject

/** Gives each activity a [ProfilesNavigatorImpl] that starts [ProfilesActivity] from it. */
class ProfilesNavigatorFactoryImpl @Inject constructor() : ProfilesNavigatorFactory {
    /**
     * Builds a new navigator on each call; nothing is cached, so each activity gets its own.
     */
    override fun create(activity: FragmentActivity): ProfilesNavigator = ProfilesNavigatorImpl(activity)
}
