/*
 * Provides activity-scoped Hilt bindings that hand out the profile view models as their public
 * interface types. Each provider wraps a lambda, so the view model is looked up only when the
 * provider is invoked. Because viewModels stores it in the activity's ViewModelStore, repeated
 * calls return the same instance while that activity lives.
 */
package com.sybenia.android.neutron.account.profiles.api

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.sybenia.android.neutron.account.profiles.internal.CurrentProfileViewModelImpl
import com.sybenia.android.neutron.account.profiles.internal.SwitchProfileViewModelImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Make sure these classes are available at the Activity level.
 */
@Module
@InstallIn(ActivityComponent::class)
class AccountProfilesActivityModule {
    /**
     * FragmentActivity is cast to ComponentActivity to reach the viewModels extension. The cast
     * always holds, since FragmentActivity extends ComponentActivity. The ACTIVITY view-model type
     * annotation marks this binding apart from the FRAGMENT one in the fragment module.
     */
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    @Provides
    fun provideCurrentProfileViewModelProvider(activity: FragmentActivity): ExternalViewModelProvider<CurrentProfileViewModel> {
        return ExternalViewModelProvider {
            (activity as ComponentActivity).viewModels<CurrentProfileViewModelImpl>().value
        }
    }

    /**
     * Same pattern for switch profiles. The implementation class is exposed only as
     * SwitchProfileViewModel.
     */
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    @Provides
    fun provideSwitchProfileViewModelProvider(activity: FragmentActivity): ExternalViewModelProvider<SwitchProfileViewModel> {
        return ExternalViewModelProvider {
            (activity as ComponentActivity).viewModels<SwitchProfileViewModelImpl>().value
        }
    }
}
