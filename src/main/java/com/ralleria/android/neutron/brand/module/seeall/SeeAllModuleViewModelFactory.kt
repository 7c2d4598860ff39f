/*
 * Brand module view model factory that produces HomeSeeAllModuleViewModel. Most of its
 * dependencies are forwarded to BaseBrandModuleViewModelFactory. It keeps only the reporter and
 * the navigation mapper, which it passes straight into each view model. create assembles a view
 * model from the base class helpers, several of which take the module: binder, the paged-list
 * refresher, the row mapper, the item filter, see-all visibility and the click handler.
 */
package com.ralleria.android.neutron.brand.module.seeall

import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.brand.ContentClickActionDispatcher
import com.ralleria.android.neutron.brand.module.BaseBrandModuleViewModelFactory
import com.ralleria.android.neutron.brand.module.items.BrandModuleItemFactory
import com.ralleria.android.neutron.brand.module.strategy.BrandModuleStrategy
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.moduleui.items.FetchWatchedItemsUseCase
import com.ralleria.android.neutron.navigation.ContentItemNavigationModelMapper
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Module

/**
 * recycledViewPool and contentClickActionDispatcher are plain parameters here, not properties.
 * create can use them only because the base class exposes them as members.
 */
class SeeAllModuleViewModelFactory(
    repository: StaticEndpointRepository,
    paginationConfigProvider: NeutronPaginationConfigProvider,
    brandModuleItemFactory: BrandModuleItemFactory,
    recycledViewPool: RecyclerView.RecycledViewPool,
    useCase: FetchWatchedItemsUseCase,
    appConfiguration: ReferenceHolder<AppConfiguration>,
    private val reporter: ModuleItemReporter,
    contentClickActionDispatcher: ContentClickActionDispatcher,
    private val navigationModelMapper: ContentItemNavigationModelMapper
) : BaseBrandModuleViewModelFactory<HomeSeeAllModuleViewModel>(
    repository,
    paginationConfigProvider,
    brandModuleItemFactory,
    recycledViewPool,
    useCase,
    appConfiguration,
    contentClickActionDispatcher
) {

    /**
     * Both unnamed positional arguments after the pool get RecyclerView.NO_POSITION, which is -1.
     * The named arguments that follow depend on the module and the strategy given, so each call
     * yields a view model bound to exactly that module.
     */
    override fun create(module: Module, brandModuleStrategy: BrandModuleStrategy): HomeSeeAllModuleViewModel =
        HomeSeeAllModuleViewModel(
            module,
            binder(),
            recycledViewPool,
            RecyclerView.NO_POSITION,
            RecyclerView.NO_POSITION,
            pagedListRefresher = createPagedListRefresher(module),
            rowItemMapper = itemMapper(module, brandModuleStrategy),
            itemFilter = itemFilter(),
            isSeeAllVisible = isSeeAllVisible(module),
            onSeeAllClicked = onSeeAllClick(module),
            moduleItemReporter = reporter,
            contentClickActionDispatcher = contentClickActionDispatcher,
            navigationModelMapper = navigationModelMapper
        )

}
