/*
 * Builds a ContentNavigationController from an activity, with optional initial deeplink data. The
 * fragment overload finds the host activity and passes everything to the activity overload, so
 * implementers only need to write that one.
 */
package com.ralleria.android.neutron.modulesapi.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

interface ContentNavigationControllerFactory {
    fun create(
        activity: FragmentActivity,
        videoPlaybackNavigator: VideoPlaybackNavigator,
        initialDeeplinkData: DeeplinkData? = null
    ): ContentNavigationController

    fun create(
        fragment: Fragment,
        videoPlaybackNavigator: VideoPlaybackNavigator,
        initialDeeplinkData: DeeplinkData? = null
    ): ContentNavigationController {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        val activity = fragment.requireActivity()
        return create(activity, videoPlaybackNavigator, initialDeeplinkData)
    }
}
