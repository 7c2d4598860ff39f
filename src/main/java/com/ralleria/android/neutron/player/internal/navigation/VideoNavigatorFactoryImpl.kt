/*
 * Each overload pairs the injected item creator with a UI component made from the given host. A
 * new navigator is built on every call, so each one is tied to the activity or fragment it was
 * made for.
 */
package com.ralleria.android.neutron.player.internal.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.modulesapi.player.PlayerNavigator
import com.ralleria.android.neutron.modulesapi.player.VideoNavigatorFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import javax.inject.Inject

/** Opens the phone's player from the activity or fragment it is created for. */
class VideoNavigatorFactoryImpl @Inject constructor(
    private val videoItemCreator: VideoItemCreator
) : VideoNavigatorFactory {
    override fun create(activity: FragmentActivity): PlayerNavigator =
        MobilePlayerNavigatorImpl(videoItemCreator, AndroidUiComponent.create(activity))

    override fun create(fragment: Fragment): PlayerNavigator =
        MobilePlayerNavigatorImpl(videoItemCreator, AndroidUiComponent.create(fragment))
}
