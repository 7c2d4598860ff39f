package com.sybenia.android.neutron.enhanced.browse.internal.dagger

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseSubcategoryConfigHolder
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.quadafen.playplex.domain.model.BrowseCategory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * This module is responsible for injecting elements needed by the ViewModels
 * and that can be obtained from the SavedStateHandle of the ViewModel.
 */
@Module
@InstallIn(ViewModelComponent::class)
class EnhancedBrowseSubcategoryViewModelModule {

    @Provides
    fun provideBrowseCategory(savedStateHandle: SavedStateHandle): BrowseCategory {
        // Expects an EnhancedBrowseSubcategoryConfigHolder to be stored in the handle before the
        // ViewModel is created; the category is read from it rather than injected separately.
        return savedStateHandle.get<EnhancedBrowseSubcategoryConfigHolder>().browseCategory
    }
}
