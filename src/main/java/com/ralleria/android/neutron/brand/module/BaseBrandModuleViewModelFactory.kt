/*
 * Supplies the shared parts that a brand module view model is built from: a row binder, a mapper
 * from indexed core models to adapter items, a promo filter, a see-all rule and its click
 * callback, and a paged-list refresher. Subclasses implement create and assemble a view model from
 * these helpers. The paging source depends on the module's template type. The provider's page size
 * is used both to size pages and as the see-all threshold.
 */
package com.ralleria.android.neutron.brand.module

import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.sybenia.playplex.paging.PagedListRefresher
import com.ralleria.android.neutron.brand.ContentClickActionDispatcher
import com.ralleria.android.neutron.brand.module.items.BrandModuleItemAdapterItem
import com.ralleria.android.neutron.brand.module.items.BrandModuleItemFactory
import com.ralleria.android.neutron.brand.module.strategy.BrandModuleStrategy
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.ralleria.android.neutron.moduleui.items.ContinueWatchingItemsDataSource
import com.ralleria.android.neutron.moduleui.items.FetchModuleItemsDataSource
import com.ralleria.android.neutron.moduleui.items.FetchWatchedItemsUseCase
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType

abstract class BaseBrandModuleViewModelFactory<T : ModuleViewModel>(
    protected val repository: StaticEndpointRepository,
    protected val paginationConfigProvider: NeutronPaginationConfigProvider,
    protected val brandModuleItemFactory: BrandModuleItemFactory,
    protected val recycledViewPool: RecyclerView.RecycledViewPool,
    protected val useCase: FetchWatchedItemsUseCase,
    protected val appConfiguration: ReferenceHolder<AppConfiguration>,
    protected val contentClickActionDispatcher: ContentClickActionDispatcher
) {
    abstract fun create(module: Module, brandModuleStrategy: BrandModuleStrategy): T

    /**
     * The two position arguments are ignored, so two rows count as unchanged only when their
     * bindable items are equal under ==.
     */
    private val areContentsTheSame = { oldItem: BindableAdapterItem, newItem: BindableAdapterItem, _: Int, _: Int ->
        oldItem.bindableItem == newItem.bindableItem
    }

    /**
     * Every call builds a new binder, but all of them share the same comparison lambda.
     */
    protected fun binder(): BindingRecyclerViewBinder<BindableAdapterItem> {
        return BindingRecyclerViewBinder(areContentsTheSame = areContentsTheSame)
    }

    protected fun itemMapper(
        module: Module,
        brandModuleStrategy: BrandModuleStrategy
    ): (List<IndexedCoreModel>) -> List<BindableAdapterItem> {
        // One mapper is built per call and reused for every list that the returned lambda
        // receives.
        val mapper = BrandModuleItemMapper(module, brandModuleItemFactory, brandModuleStrategy)
        // mapIndexed passes each element's index and model to the mapper, so rows keep their
        // position in the list.
        return { list: List<IndexedCoreModel> ->
            list.mapIndexed(mapper)
        }
    }

    // Promo items are kept only when upsell is enabled
    protected fun itemFilter(): (BindableAdapterItem) -> Boolean = {
        appConfiguration.get().upsellEnabled || (it is BrandModuleItemAdapterItem && !it.bindableItem.isPromo)
    }

    /**
     * The page size is read again on each call, and the rule is strictly greater than: with a page
     * size of 10, ten items hide see-all and eleven show it.
     */
    protected fun isSeeAllVisible(module: Module): (List<BindableAdapterItem>) -> Boolean = {
        val pageSize = paginationConfigProvider.getPageSize(module)
        it.size > pageSize
    }

    /**
     * The Int the view model supplies is forwarded unchanged into the see-all click action with
     * this module.
     */
    protected fun onSeeAllClick(module: Module): (Int) -> Unit = {
        contentClickActionDispatcher.call(
            ContentClickAction.ClickSeeAll(module, it)
        )
    }

    /**
     * Paging errors go to an empty callback, so this factory takes no action on them.
     */
    protected fun createPagedListRefresher(module: Module) = PagedListRefresher<IndexedCoreModel>(
        PagedList(
            dataSource = createDataSource(module),
            pageSize = paginationConfigProvider.getPageSize(module),
            errorCallback = {}
        )
    )

    private fun createDataSource(module: Module): BaseDataSource<IndexedCoreModel> {
        // Continue-watching modules read watched items through the use case, while every other
        // template type fetches from the repository using the module's page size and pagination
        // flag.
        return when (module.templateType) {
            TemplateType.CONTINUE_WATCHING -> ContinueWatchingItemsDataSource(
                module,
                useCase
            )
            else -> FetchModuleItemsDataSource.fromDataSource(
                module,
                repository,
                paginationConfigProvider.getPageSize(module),
                paginationConfigProvider.getPaginationEnabled(module)
            )
        }
    }

}
