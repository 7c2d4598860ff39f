/*
 * Makes the cast UI pieces injectable. The singleton module binds the button initializer, the
 * snackbar handler and the page-name constants. The activity module gives view models from the
 * activity's store. The fragment module gives the fragment's own button view model and builds the
 * sign-in result controller from the fragment's playback navigator and a sign-in navigator made
 * for the same fragment. Each view-model provider wraps a lambda that resolves the view model from
 * its host's store.
 */
package com.ralleria.android.neutron.chromecast.internal.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.activity.viewModels
import com.ralleria.android.neutron.chromecast.internal.CastPageNameProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.components.SingletonComponent

/**
 * The cast UI pieces that screens inject.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CastUiModule {
    /**
     * Unscoped binding: each injection gets its own CastButtonInitializerImpl with its own button
     * and state.
     */
    @Binds
    abstract fun bindCastButtonInitializer(impl: CastButtonInitializerImpl): CastButtonInitializer

    @Binds
    abstract fun bindSnackbarExceptionHandler(impl: SnackbarExceptionHandlerImpl): SnackbarExceptionHandler

    @Binds
    abstract fun bindCastConstantProvider(impl: CastPageNameProvider): CastConstantProvider
}

/**
 * Activity-level view models, resolved from the activity's ViewModelStore.
 */
@Module
@InstallIn(ActivityComponent::class)
object CastUiActivityModule {
    /** Lives in the activity's store, so all its screens share the session events. */
    @ViewModelProvider(ViewModelType.ACTIVITY)
    @Provides
    fun provideCastEventsViewModel(activity: FragmentActivity) = ExternalViewModelProvider<CastEventsViewModel> {
        // viewModels returns a lazy, and .value creates or fetches the instance in the activity's
        // store, so repeated calls return the same object while the activity lives.
        activity.viewModels<CastEventsViewModelImpl>().value
    }

    /** The player screen's cast button, whose clicks its activity subscribes to. */
    @ViewModelProvider(ViewModelType.ACTIVITY)
    @Provides
    fun provideCastButtonEventsViewModel(activity: FragmentActivity) = ExternalViewModelProvider<CastButtonEventsViewModel> {
        // Uses the same activity store as the events view model, so all screens that ask at
        // activity level share one button events view model.
        activity.viewModels<CastButtonEventsViewModelImpl>().value
    }
}

/**
 * Fragment-level bindings, available only inside a fragment's component.
 */
@Module
@InstallIn(FragmentComponent::class)
object CastUiFragmentModule {
    @ViewModelProvider(ViewModelType.FRAGMENT)
    @Provides
    fun provideCastButtonEventsViewModel(fragment: Fragment) = ExternalViewModelProvider<CastButtonEventsViewModel> {
        // Uses the fragment's store, so each fragment gets its own button events view model,
        // separate from the activity's.
        fragment.viewModels<CastButtonEventsViewModelImpl>().value
    }

    @WithFragment
    @Provides
    fun provideAuthResultVideoPlaybackNavigatorController(
        fragment: Fragment,
        @WithFragment videoPlaybackNavigator: VideoPlaybackNavigator,
        authUiNavigatorFactory: AuthUiNavigatorFactory
    ): AuthResultVideoPlaybackNavigatorController =
        AuthResultVideoPlaybackNavigatorControllerImpl(videoPlaybackNavigator, authUiNavigatorFactory.create(fragment))
}
