package com.ralleria.android.neutron.modulesapi.player

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Builds the [PlayerNavigator] that opens the phone's player from an activity or a fragment. */
interface VideoNavigatorFactory {
    fun create(activity: FragmentActivity): PlayerNavigator

    fun create(fragment: Fragment): PlayerNavigator
}
