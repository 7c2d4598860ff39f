/*
 * Hilt wiring for the activity component. It binds HomeFragmentFactoryImpl as the
 * HomeFragmentFactory. It also builds the activity-level ContentNavigationController, qualified
 * WithActivity, from the activity, its WithActivity VideoPlaybackNavigator and any deeplink data
 * the activity carries.
 */
package com.ralleria.android.neutron.dagger.module

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.home.HomeFragmentFactoryImpl
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.HasDeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory
import com.ralleria.android.neutron.modulesapi.home.HomeFragmentFactory
import dagger.Binds
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@dagger.Module
@InstallIn(ActivityComponent::class)
abstract class HomeActivityModule {

    @Binds
    internal abstract fun bindHomeFragmentFactory(impl: HomeFragmentFactoryImpl): HomeFragmentFactory

    companion object {

        @WithActivity
        @Provides
        fun provideContentNavigationController(
            activity: FragmentActivity,
            @WithActivity videoPlaybackNavigator: VideoPlaybackNavigator,
            factory: ContentNavigationControllerFactory
        ): ContentNavigationController {
            // An activity that does not implement HasDeeplinkData gives null deeplink data instead
            // of failing the cast. Being unscoped, this provider makes a new controller for each
            // injection.
            val hasDeeplinkData = activity as? HasDeeplinkData
            return factory.create(activity, videoPlaybackNavigator, hasDeeplinkData?.deeplinkData)
        }
    }
}
