/*
 * Fragment-scoped counterpart of the activity module. Each provider returns a lambda that fetches
 * the profile view model from the fragment's own ViewModelStore via viewModels. The instance
 * therefore lives as long as that fragment and is separate from any activity-level instance of the
 * same type.
 */
package com.sybenia.android.neutron.account.profiles.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import dagger.hilt.android.components.FragmentComponent

/**
 * Make sure these classes can be used alongside the provided fragment
 */
@Module
@InstallIn(FragmentComponent::class)
class AccountProfilesFragmentModule {
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    @Provides
    fun provideCurrentProfileViewModelProvider(fragment: Fragment): ExternalViewModelProvider<CurrentProfileViewModel> {
        return ExternalViewModelProvider {
            // Reading value inside the lambda defers creation until the provider is invoked. The
            // fragment must be attached by then, because viewModels needs its ViewModelStore.
            fragment.viewModels<CurrentProfileViewModelImpl>().value
        }
    }

    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    @Provides
    fun provideSwitchProfileViewModelProvider(fragment: Fragment): ExternalViewModelProvider<SwitchProfileViewModel> {
        return ExternalViewModelProvider {
            // Switch-profile view models follow the same fragment scoping. Two fragments asking
            // for one get two separate instances.
            fragment.viewModels<SwitchProfileViewModelImpl>().value
        }
    }
}
