package com.ralleria.android.neutron.helpshift.integrationapi

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.helpshift.internal.HelpshiftBadgeViewModelImpl
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class HelpshiftFragmentModule {

    @ViewModelProvider(ViewModelType.FRAGMENT)
    @Provides
    fun provideBadgeViewModelProvider(fragment: Fragment) = ExternalViewModelProvider<BadgeViewModel> {
        // viewModels is lazy, so the view model is resolved only when the provider runs, with this
        // fragment as its owner.
        fragment.viewModels<HelpshiftBadgeViewModelImpl>().value
    }

    @ViewModelProvider(ViewModelType.FRAGMENT_PARENT)
    @Provides
    fun provideParentFragmentBadgeViewModelProvider(fragment: Fragment) = ExternalViewModelProvider<BadgeViewModel> {
        // Owned by the parent fragment, so sibling child fragments share one instance.
        // requireParentFragment throws IllegalStateException for a fragment with no parent.
        fragment.viewModels<HelpshiftBadgeViewModelImpl>(ownerProducer = { fragment.requireParentFragment() }).value
    }
}
