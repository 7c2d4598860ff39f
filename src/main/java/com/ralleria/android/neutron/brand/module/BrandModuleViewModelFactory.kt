/*
 * Concrete factory that builds a plain ModuleViewModel from the base class helpers. Every
 * collaborator is passed straight to the base constructor, and create assembles the view model in
 * the positional order its constructor expects.
 */
package com.ralleria.android.neutron.brand.module

import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.brand.ContentClickActionDispatcher
import com.ralleria.android.neutron.brand.module.items.BrandModuleItemFactory
import com.ralleria.android.neutron.brand.module.strategy.BrandModuleStrategy
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.moduleui.items.FetchWatchedItemsUseCase
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Module

class BrandModuleViewModelFactory(
    repository: StaticEndpointRepository,
    paginationConfigProvider: NeutronPaginationConfigProvider,
    brandModuleItemFactory: BrandModuleItemFactory,
    recycledViewPool: RecyclerView.RecycledViewPool,
    useCase: FetchWatchedItemsUseCase,
    appConfiguration: ReferenceHolder<AppConfiguration>,
    contentClickActionDispatcher: ContentClickActionDispatcher
) : BaseBrandModuleViewModelFactory<ModuleViewModel>(
    repository,
    paginationConfigProvider,
    brandModuleItemFactory,
    recycledViewPool,
    useCase,
    appConfiguration,
    contentClickActionDispatcher
) {
    /**
     * Each call builds a new binder, refresher, data source, mapper and filter, so two view models
     * never share paging state. The two -1 values are passed as given.
     */
    override fun create(module: Module, brandModuleStrategy: BrandModuleStrategy): ModuleViewModel =
        ModuleViewModel(
            module,
            binder(),
            recycledViewPool,
            -1,
            -1,
            createPagedListRefresher(module),
            itemMapper(module, brandModuleStrategy),
            itemFilter(),
            isSeeAllVisible(module),
            onSeeAllClick(module)
        )
}
