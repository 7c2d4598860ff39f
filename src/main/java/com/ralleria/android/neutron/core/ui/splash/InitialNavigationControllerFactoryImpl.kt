/*
 * Builds an InitialNavigationController for a given activity from two deferred dependencies. One
 * is a lambda that asks contentNavigationControllerFactory for a content controller bound to the
 * activity and playback navigator. The other is the Lazy auth-flow controller. create itself
 * builds neither, so their cost falls on whoever first uses them.
 */
package com.ralleria.android.neutron.core.ui.splash

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.core.splash.InitialNavigationControllerImpl
import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationAccountController
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationController
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationControllerFactory
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory
import dagger.Lazy
import javax.inject.Inject

/**
 * Wrapping the dependency in dagger Lazy delays building AuthFlowNavigationAccountController until
 * get() is first called, and that instance is then reused.
 */
class InitialNavigationControllerFactoryImpl @Inject constructor(
    private val authFlowNavigationController: Lazy<AuthFlowNavigationAccountController>
) : InitialNavigationControllerFactory {
    /**
     * Each call returns a new controller. The lambda captures activity and videoPlaybackNavigator
     * and calls the factory each time the controller invokes it.
     */
    override fun create(
        activity: FragmentActivity,
        videoPlaybackNavigator: VideoPlaybackNavigator,
        contentNavigationControllerFactory: ContentNavigationControllerFactory
    ): InitialNavigationController =
        InitialNavigationControllerImpl(
            { contentNavigationControllerFactory.create(activity, videoPlaybackNavigator) },
            authFlowNavigationController
        )
}
