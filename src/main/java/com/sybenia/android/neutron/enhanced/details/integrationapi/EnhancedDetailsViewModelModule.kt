package com.sybenia.android.neutron.enhanced.details.integrationapi

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedQuickAccessSourceFactory
import com.sybenia.android.neutron.enhanced.details.quickaccess.progress.QuickAccessProgressBarViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.progress.QuickAccessProgressBarViewModelImpl
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class EnhancedDetailsViewModelModule {

    /**
     * This method has no scope annotation, so Dagger calls create() each time a QuickAccessSource
     * is requested.
     */
    @Provides
    fun provideQuickAccessSource(enhancedQuickAccessSourceFactory: EnhancedQuickAccessSourceFactory): QuickAccessSource {
        return enhancedQuickAccessSourceFactory.create()
    }

    /**
     * Binds the interface to its Impl, which Dagger must be able to build itself.
     */
    @Provides
    fun provideRestartButtonViewModel(restartButtonViewModel: RestartButtonViewModelImpl): RestartButtonViewModel {
        return restartButtonViewModel
    }

    /**
     * Binds the interface to its Impl, which Dagger must be able to build itself.
     */
    @Provides
    fun provideQuickAccessProgressBarViewModel(quickAccessProgressBarViewModel: QuickAccessProgressBarViewModelImpl): QuickAccessProgressBarViewModel {
        return quickAccessProgressBarViewModel
    }
}
