/*
 * Turns the module view models published by HomeViewModel into typed adapter items for a
 * data-bound RecyclerView. Every constructor argument is passed straight to HomeViewModel except
 * moduleStrategyFactory, which this class keeps to build a strategy for the row-style items.
 * adapterItems follows moduleViewModels and rebuilds the whole item list on each new value. binder
 * supplies the view-type handling that the list binding uses for those items.
 */
package com.ralleria.android.neutron.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.home.grownups.commons.modules.multiple.SpotlightMultipleModuleViewModel
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.home.reporting.HomeItemSelectReporter
import com.ralleria.android.neutron.home.reporting.ModulesReporter
import com.ralleria.android.neutron.home.reporting.SeeAllClickReporter
import com.ralleria.android.neutron.module.HomeModuleAdapterItem
import com.ralleria.android.neutron.module.HomeModuleAdapterItem.EnhancedFeaturedModuleAdapterItem
import com.ralleria.android.neutron.module.HomeModuleAdapterItem.EnhancedRowModuleAdapterItem
import com.ralleria.android.neutron.module.HomeModuleAdapterItem.SimpleRowModuleAdapterItem
import com.ralleria.android.neutron.module.HomeModuleAdapterItem.SpotlightMultipleModuleAdapterItem
import com.ralleria.android.neutron.module.HomeModuleAdapterItem.SpotlightSingleModuleAdapterItem
import com.ralleria.android.neutron.module.ModuleViewModelFactory
import com.ralleria.android.neutron.module.ModuleViewTypeHandler
import com.ralleria.android.neutron.module.SpotlightMultipleModuleViewModelImpl
import com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleViewModel
import com.ralleria.android.neutron.module.enhanced.regular.MobileEnhancedModuleViewModel
import com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleViewModel
import com.ralleria.android.neutron.module.strategy.ModuleStrategyFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.moduleui.ui.SimpleRowModuleViewModel
import com.ralleria.android.neutron.navigation.ContentItemNavigationModelMapper

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this by constructor injection; homeScreenScrollMeasurementDataHandler is both handed
 * to the base class and kept as a public property.
 */
@HiltViewModel
class BindableHomeViewModel @Inject constructor(
    reporter: HomeItemSelectReporter,
    navigationModelMapper: ContentItemNavigationModelMapper,
    seeAllClickReporter: SeeAllClickReporter,
    modulesReporter: ModulesReporter,
    getScreenModulesUseCase: GetScreenModulesUseCase,
    moduleViewModelFactory: ModuleViewModelFactory,
    private val moduleStrategyFactory: ModuleStrategyFactory,
    val homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler
) : HomeViewModel(
    reporter,
    navigationModelMapper,
    seeAllClickReporter,
    modulesReporter,
    getScreenModulesUseCase,
    moduleViewModelFactory,
    homeScreenScrollMeasurementDataHandler
) {
    /**
     * View types come from ModuleViewTypeHandler, while the four-argument bind and unbind
     * callbacks do nothing, so binding adds no per-item work beyond what the item layouts bind
     * themselves.
     */
    val binder = BindingRecyclerViewBinder<HomeModuleAdapterItem>(
        viewTypeHandler = ModuleViewTypeHandler(),
        onItemBind = { _, _, _, _ -> },
        onItemUnbind = { _, _, _, _ -> }
    )

    /**
     * Maps each emitted list one to one, keeping order and size, e.g. [SimpleRow, SpotlightSingle]
     * becomes [SimpleRowModuleAdapterItem, SpotlightSingleModuleAdapterItem]. Branches are tested
     * top to bottom, so a view model matching several types takes the first. Only the two row
     * kinds get a strategy, created anew on every emission from the item's module and false. Any
     * other type throws IllegalStateException inside the map. As a LiveData map, the transform
     * runs only while adapterItems has an active observer.
     */
    val adapterItems: LiveData<List<HomeModuleAdapterItem>> = moduleViewModels.map { list ->
        list.map { viewModel ->
            when (viewModel) {
                is SpotlightMultipleModuleViewModel -> SpotlightMultipleModuleAdapterItem(
                    viewModel as SpotlightMultipleModuleViewModelImpl
                )
                is EnhancedFeaturedModuleViewModel -> EnhancedFeaturedModuleAdapterItem(
                    viewModel
                )
                is SpotlightSingleModuleViewModel -> SpotlightSingleModuleAdapterItem(
                    viewModel
                )
                is MobileEnhancedModuleViewModel -> EnhancedRowModuleAdapterItem(
                    viewModel,
                    moduleStrategyFactory.create(viewModel.module, false)
                )
                is SimpleRowModuleViewModel -> SimpleRowModuleAdapterItem(
                    viewModel,
                    moduleStrategyFactory.create(viewModel.module, false)
                )
                else -> error("Unknown type of ModuleViewModel")
            }
        }
    }
}
