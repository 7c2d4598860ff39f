/*
 * Declares a factory that builds an InitialNavigationController for an activity from a playback
 * navigator and a content navigation controller factory.
 */
package com.ralleria.android.neutron.modulesapi.common

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory

interface InitialNavigationControllerFactory {

    fun create(
        activity: FragmentActivity,
        videoPlaybackNavigator: VideoPlaybackNavigator,
        contentNavigationControllerFactory: ContentNavigationControllerFactory,
    ): InitialNavigationController
}
