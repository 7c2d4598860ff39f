/*
 * Hilt wires the splash's start-up navigation through two modules. In the activity component, the
 * factory interface resolves to its implementation, and the controller is built from the current
 * activity, its activity-bound video playback navigator and the content navigation factory. In the
 * activity-retained component, one error delegate survives configuration changes, so the activity
 * and its view model read the same error state.
 */
package com.ralleria.android.neutron.core.dagger.module

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.core.ui.splash.InitialNavigationControllerFactoryImpl
import com.ralleria.android.neutron.core.ui.splash.SplashErrorDelegate
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationController
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationControllerFactory
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/** The splash's initial navigation, built for the activity that runs it. */
@Module
@InstallIn(ActivityComponent::class)
abstract class SplashActivityModule {
    @Binds
    abstract fun bindInitialNavigationControllerFactory(impl: InitialNavigationControllerFactoryImpl): InitialNavigationControllerFactory

    companion object {
        /**
         * There is no scope here, so each injection point gets a new controller from the factory.
         */
        @Provides
        fun provideInitialNavigationController(
            activity: FragmentActivity,
            @WithActivity videoPlaybackNavigator: VideoPlaybackNavigator,
            contentNavigationControllerFactory: ContentNavigationControllerFactory,
            factory: InitialNavigationControllerFactory
        ): InitialNavigationController = factory.create(activity, videoPlaybackNavigator, contentNavigationControllerFactory)
    }
}

/** The splash's error dialog state, shared by the splash activity and its view model. */
@Module
@InstallIn(ActivityRetainedComponent::class)
object SplashRetainedModule {
    /**
     * Because of the retained scope, every injection within one retained component shares this
     * single instance. The qualifier means that only injection points marked with it receive this
     * delegate.
     */
    @Provides
    @ActivityRetainedScoped
    @SplashErrorDelegate
    fun provideSplashErrorDelegate(): ErrorViewModelDelegate = ErrorViewModelDelegate()
}
