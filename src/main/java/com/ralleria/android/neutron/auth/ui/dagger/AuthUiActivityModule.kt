package com.ralleria.android.neutron.auth.ui.dagger

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.auth.ui.internal.navigation.AuthUiNavigatorFactoryImpl
import com.ralleria.android.neutron.auth.ui.internal.subscription.SubscriptionSuccessFragmentFactoryImpl
import com.ralleria.android.neutron.auth.ui.internal.toast.SuccessfulAuthMessageViewModelImpl
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import com.ralleria.android.neutron.modulesapi.auth.ui.SubscriptionSuccessFragmentFactory
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import com.ralleria.android.neutron.auth.ui.internal.roadblock.RoadblockScreenDataInitializer
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.components.SingletonComponent

/** The auth part's bindings for an activity and its fragments. */
@Module
@InstallIn(ActivityComponent::class)
object AuthUiActivityModule {

    /** The sign-in toast's view model, shared by the activity and all its fragments. */
    @Provides
    fun provideSuccessfulAuthMessageViewModel(activity: FragmentActivity): ExternalViewModelProvider<SuccessfulAuthMessageViewModel> =
        ExternalViewModelProvider {
            val viewModel: SuccessfulAuthMessageViewModelImpl by activity.viewModels()
            viewModel
        }

    /** The sign-in navigator of the activity being injected. */
    @Provides
    @WithActivity
    fun provideAuthUiNavigator(activity: FragmentActivity, factory: AuthUiNavigatorFactory): AuthUiNavigator =
        factory.create(activity)

    @Provides
    fun provideSubscriptionSuccessFragmentFactory(impl: SubscriptionSuccessFragmentFactoryImpl): SubscriptionSuccessFragmentFactory = impl
}

/** The auth part's app-wide bindings. */
@Module
@InstallIn(SingletonComponent::class)
object AuthUiSingletonModule {

    @Provides
    fun provideAuthUiNavigatorFactory(impl: AuthUiNavigatorFactoryImpl): AuthUiNavigatorFactory = impl

    /** The roadblock's screen data, loaded with the first store subscription once the app has started. */
    @Provides
    @IntoSet
    fun provideRoadblockScreenDataInitializer(impl: RoadblockScreenDataInitializer): PostInitializationStep = impl
}
