package com.ralleria.android.neutron.modulesapi.profiles.ui

import androidx.fragment.app.FragmentActivity

/** Builds the [ProfilesNavigator] of an activity. */
interface ProfilesNavigatorFactory {
    fun create(activity: FragmentActivity): ProfilesNavigator
}
