/*
 * Supplies view-model-scoped dependencies. The two reporting page data factory interfaces are
 * bound to their implementations. The screen type is read from the view model's SavedStateHandle,
 * where it is stored as a ScreenTypeHolder argument.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.dagger

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting.BrowseEdenPageDataFactoryImpl
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting.ContentGridHubEdenPageDataFactoryImpl
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.common.ScreenTypeHolder
import com.ralleria.android.neutron.modulesapi.contetgridhub.BrowseEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubEdenPageDataFactory
import com.quadafen.playplex.domain.model.ScreenType
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * What the grid hub's view models and reporters take: the screen type from the grid hub's
 * argument, and the reporting page data factories.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class ContentGridHubViewModelModule {

    @Binds
    abstract fun bindBrowseEdenPageDataFactory(impl: BrowseEdenPageDataFactoryImpl): BrowseEdenPageDataFactory

    @Binds
    abstract fun bindContentGridHubEdenPageDataFactory(impl: ContentGridHubEdenPageDataFactoryImpl): ContentGridHubEdenPageDataFactory

    companion object {
        /**
         * Unscoped, so each injection of ScreenType reads the ScreenTypeHolder from the
         * SavedStateHandle again through the commons get extension.
         */
        @Provides
        fun provideScreenType(savedStateHandle: SavedStateHandle): ScreenType =
            savedStateHandle.get<ScreenTypeHolder>().screenType
    }
}
