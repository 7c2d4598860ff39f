package com.ralleria.android.neutron.modulesapi.chromecast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Builds the [VideoPlaybackNavigator] that plays content from an activity or a fragment. */
interface VideoPlaybackNavigatorFactory {
    fun create(activity: FragmentActivity): VideoPlaybackNavigator

    fun create(fragment: Fragment): VideoPlaybackNavigator
}
