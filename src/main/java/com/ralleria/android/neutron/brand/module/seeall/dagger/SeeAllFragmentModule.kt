/*
 * Wires the see-all screen's item factories, view model factories and view models into each
 * fragment's Hilt component. It provides two separate chains. In the first, a @WithFragment
 * BrandModuleItemFactory feeds a @WithFragment BrandModuleViewModelFactory. In the second,
 * SeeAllModuleViewModelFactory is built from the activity-qualified item factory, view pool and
 * click dispatcher plus a fragment-qualified reporter. Both view model providers read the module
 * from the hosting fragment through the ModuleProvider cast at the end, so that fragment must
 * implement ModuleProvider.
 */
package com.ralleria.android.neutron.brand.module.seeall.dagger

import android.content.res.Resources

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ralleria.android.neutron.brand.ContentClickActionDispatcher
import com.ralleria.android.neutron.brand.module.BrandModuleViewModelFactory
import com.ralleria.android.neutron.brand.module.ModuleProvider
import com.ralleria.android.neutron.brand.module.items.BrandModuleItemFactory
import com.ralleria.android.neutron.brand.module.seeall.HomeSeeAllBrandModuleViewModelFactory
import com.ralleria.android.neutron.brand.module.seeall.HomeSeeAllModuleViewModel
import com.ralleria.android.neutron.brand.module.seeall.SeeAllBrandModuleViewModelFactory
import com.ralleria.android.neutron.brand.module.seeall.SeeAllModuleViewModelFactory
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.moduleui.items.FetchWatchedItemsUseCase
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.ralleria.android.neutron.navigation.ContentItemNavigationModelMapper
import com.ralleria.android.neutron.navigation.Navigator
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class SeeAllFragmentModule {

    @WithFragment
    @Provides
    fun provideBrandModuleViewModelFactory(
        repository: StaticEndpointRepository,
        paginationConfigProvider: NeutronPaginationConfigProvider,
        @WithFragment brandModuleItemFactory: BrandModuleItemFactory,
        @WithFragment recycledViewPool: RecyclerView.RecycledViewPool,
        watchedItemsUseCase: FetchWatchedItemsUseCase,
        appConfigurationHolder: ReferenceHolder<AppConfiguration>,
        @WithFragment contentClickActionDispatcher: ContentClickActionDispatcher
    ): BrandModuleViewModelFactory {
        // Arguments are passed by position, so this order must follow the
        // BrandModuleViewModelFactory constructor.
        return BrandModuleViewModelFactory(
            repository,
            paginationConfigProvider,
            brandModuleItemFactory,
            recycledViewPool,
            watchedItemsUseCase,
            appConfigurationHolder,
            contentClickActionDispatcher
        )
    }

    @WithFragment
    @Provides
    fun provideBrandModuleItemFactory(
        @WithFragment navigator: Navigator,
        resources: Resources,
        episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
        errorDrawableCreator: ErrorDrawableCreator,
        shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        itemTagProvider: CustomItemTagProvider,
        @WithFragment contentClickActionDispatcher: ContentClickActionDispatcher
    ): BrandModuleItemFactory {
        return BrandModuleItemFactory(
            navigator,
            resources,
            episodeLocalizedSubtitleCreator,
            errorDrawableCreator,
            shouldDisplayLockUseCase,
            itemTagProvider,
            contentClickActionDispatcher
        )
    }

    /**
     * Bound without a qualifier, unlike the brand factory above. It takes the activity-qualified
     * item factory, view pool and click dispatcher, so it never uses the BrandModuleItemFactory
     * provided in this module; only the reporter comes from the fragment.
     */
    @Provides
    fun provideSeeAllModuleViewModelFactory(
        repository: StaticEndpointRepository,
        paginationConfigProvider: NeutronPaginationConfigProvider,
        @WithActivity brandModuleItemFactory: BrandModuleItemFactory,
        @WithActivity recycledViewPool: RecyclerView.RecycledViewPool,
        watchedItemsUseCase: FetchWatchedItemsUseCase,
        appConfiguration: ReferenceHolder<AppConfiguration>,
        @WithFragment reporter: ModuleItemReporter,
        @WithActivity contentClickActionDispatcher: ContentClickActionDispatcher,
        navigationModelMapper: ContentItemNavigationModelMapper
    ): SeeAllModuleViewModelFactory {
        return SeeAllModuleViewModelFactory(
            repository,
            paginationConfigProvider,
            brandModuleItemFactory,
            recycledViewPool,
            watchedItemsUseCase,
            appConfiguration,
            reporter,
            contentClickActionDispatcher,
            navigationModelMapper
        )
    }

    /**
     * Builds the home see-all view model from the module the hosting fragment exposes; each
     * injection calls create again.
     */
    @Provides
    fun provideHomeSeeAllModuleViewModel(seeAllViewModelFactory: HomeSeeAllBrandModuleViewModelFactory, moduleProvider: ModuleProvider): HomeSeeAllModuleViewModel {
        return seeAllViewModelFactory.create(moduleProvider.module)
    }

    /**
     * Any ModuleViewModel injected in this fragment component receives the see-all brand variant,
     * built from the same fragment-provided module.
     */
    @Provides
    fun provideBrandModuleViewModel(seeAllViewModelFactory: SeeAllBrandModuleViewModelFactory, moduleProvider: ModuleProvider): ModuleViewModel {
        return seeAllViewModelFactory.create(moduleProvider.module)
    }

    /**
     * The cast is not checked at compile time: if the fragment does not implement ModuleProvider,
     * the first injection that needs the module throws ClassCastException.
     */
    @Provides
    fun provideModule(fragment: Fragment) = fragment as ModuleProvider
}
