/*
 * Builds the view model for one home-screen module by checking, in order, the spotlight-single
 * template, the grid flag, spotlight-multiple templates, extra-large cell size and the
 * enhanced-cards feature flag, with a simple row as the fallback. Every branch gets a fresh
 * paged-list refresher whose data source depends on the template type. Every branch also gets an
 * item filter that reads the upsell setting, and a binder whose diff callback compares items first
 * by class and then by content. Item mapping, "see all" visibility and "see all" clicks are handed
 * over as lambdas, so they run later, when pages arrive or the user taps.
 */
package com.ralleria.android.neutron.module

import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionToNavigationModelMapper
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.reporting.FeaturedCarouselReporter
import com.sybenia.android.neutron.home.grownups.commons.modules.multiple.SpotlightMultipleReporter
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewAdapter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.sybenia.playplex.paging.PagedListRefresher
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.home.ui.EnhancedFeaturedRecyclerViewAdapter
import com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemAdapterItem
import com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemAdapterItemFactory
import com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemViewModel
import com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleViewModel
import com.ralleria.android.neutron.module.enhanced.regular.EnhancedModuleItemAdapterItemFactory
import com.ralleria.android.neutron.module.enhanced.regular.MobileEnhancedModuleViewModel
import com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleItemAdapterItemFactory
import com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleViewModel
import com.ralleria.android.neutron.module.items.ModuleItemFactory
import com.ralleria.android.neutron.module.items.ModuleItemViewModel
import com.ralleria.android.neutron.module.strategy.ModuleStrategy
import com.ralleria.android.neutron.module.strategy.ModuleStrategyFactory
import com.ralleria.android.neutron.module.strategy.SpotlightModuleSize
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.ralleria.android.neutron.moduleui.items.ContinueWatchingItemsDataSource
import com.ralleria.android.neutron.moduleui.items.FetchModuleItemsDataSource
import com.ralleria.android.neutron.moduleui.items.FetchWatchedItemsUseCase
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.ralleria.android.neutron.moduleui.ui.SimpleRowModuleViewModel
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.isSpotlightMultiple
import javax.inject.Inject

/**
 * Holds the injected collaborators used by every created view model; the single recycledViewPool
 * instance is passed to the spotlight multiple, enhanced and simple row view models.
 */
class ModuleViewModelFactory @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val paginationConfigProvider: NeutronPaginationConfigProvider,
    private val moduleItemFactory: ModuleItemFactory,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val useCase: FetchWatchedItemsUseCase,
    private val appConfiguration: ReferenceHolder<AppConfiguration>,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val strategyFactory: ModuleStrategyFactory,
    private val enhancedModuleItemAdapterItemFactory: EnhancedModuleItemAdapterItemFactory,
    private val enhancedFeaturedModuleItemAdapterItemFactory: EnhancedFeaturedModuleItemAdapterItemFactory,
    private val spotlightSingleModuleItemAdapterItemFactory: SpotlightSingleModuleItemAdapterItemFactory,
    private val featuredCarouselReporter: FeaturedCarouselReporter,
    private val spotlightSingleReporter: SpotlightSingleReporter,
    private val spotlightMultipleReporter: SpotlightMultipleReporter,
    private val featuredCardActionToNavigationModelMapper: FeaturedCardActionToNavigationModelMapper,
    private val spotlightModuleSize: SpotlightModuleSize,
    private val getPromoItemUseCase: GetPromoItemUseCase,
    private val homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler,
) {
    /**
     * The first matching branch wins, so the order of the when cases decides the type: a
     * SPOTLIGHT_SINGLE module with displayAsGrid true still becomes a
     * SpotlightSingleModuleViewModel, while a grid module with XL cells becomes a plain
     * ModuleViewModel. Both optional callbacks default to no-ops.
     */
    fun create(
        module: Module,
        displayAsGrid: Boolean,
        onNavigationAction: (ContentClickAction) -> Unit,
        onContentNavigationModel: (ContentNavigationModel) -> Unit = {},
        onModuleItemsNotReceived: (Module) -> Unit = {},
    ): ModuleViewModel {
        // The strategy depends on both the module and displayAsGrid; it feeds the item mapper and
        // is also passed straight to the spotlight multiple view model.
        val moduleStrategy = strategyFactory.create(module, displayAsGrid)
        val mappedItems = itemMapper(module, moduleStrategy, onNavigationAction)
        // Built before the branch is chosen, so every returned view model owns its own PagedList
        // and data source for this module.
        val pagedListRefresher = createPagedListRefresher(module)
        return when {
            // Checked before displayAsGrid, so spotlight-single modules ignore the grid flag.
            module.templateType == TemplateType.SPOTLIGHT_SINGLE -> {
                val binder = binder()
                SpotlightSingleModuleViewModel(
                    module,
                    binder,
                    pagedListRefresher,
                    itemFilter(),
                    onModuleItemsNotReceived,
                    onContentNavigationModel,
                    spotlightSingleModuleItemAdapterItemFactory,
                    spotlightSingleReporter,
                    getPromoItemUseCase,
                    homeScreenScrollMeasurementDataHandler,
                )
            }

            // Grid display takes precedence over spotlight-multiple templates, XL cell size and
            // the feature flag.
            displayAsGrid -> ModuleViewModel(
                module,
                binder(),
                pagedListRefresher,
                mappedItems,
                itemFilter(),
                onModuleItemsNotReceived,
                homeScreenScrollMeasurementDataHandler,
            )

            // Reached only for non-grid modules; this branch receives the strategy and the module
            // item factory rather than the prebuilt mappedItems lambda.
            module.templateType.isSpotlightMultiple() -> {
                val binder = binder()
                SpotlightMultipleModuleViewModelImpl(
                    module,
                    binder,
                    recycledViewPool,
                    pagedListRefresher,
                    itemFilter(),
                    onModuleItemsNotReceived,
                    onNavigationAction,
                    moduleItemFactory,
                    moduleStrategy,
                    spotlightModuleSize,
                    getPromoItemUseCase,
                    onContentNavigationModel,
                    spotlightMultipleReporter,
                    homeScreenScrollMeasurementDataHandler,
                )
            }

            // Uses a dedicated EnhancedFeaturedRecyclerViewAdapter instead of binder(), but keeps
            // the shared areContentsTheSame so diffing behaves like the other branches.
            module.parameters.cellSize == CellSize.XL -> {
                EnhancedFeaturedModuleViewModel(
                    module = module,
                    binder = BindingRecyclerViewBinder(
                        areContentsTheSame = areContentsTheSame,
                        adapterFactory = { viewDataBinding ->
                            EnhancedFeaturedRecyclerViewAdapter(viewDataBinding)
                        },
                    ),
                    pagedListRefresher = pagedListRefresher,
                    itemFilter = itemFilter(),
                    onModuleItemsNotReceived = onModuleItemsNotReceived,
                    onModuleNavigation = onContentNavigationModel,
                    adapterItemFactory = enhancedFeaturedModuleItemAdapterItemFactory,
                    featuredCarouselReporter = featuredCarouselReporter,
                    featuredCardActionToNavigationModelMapper = featuredCardActionToNavigationModelMapper,
                    homeScreenScrollMeasurementDataHandler = homeScreenScrollMeasurementDataHandler,
                )
            }

            // The flag is read once, when the view model is created, and only for modules that
            // matched none of the earlier branches.
            featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_CARDS_ENABLED) -> {
                val binder = binder()
                MobileEnhancedModuleViewModel(
                    module,
                    binder,
                    recycledViewPool,
                    pagedListRefresher,
                    itemFilter(),
                    isSeeAllVisible(module),
                    onSeeAllClick(onNavigationAction),
                    onModuleItemsNotReceived,
                    onNavigationAction,
                    enhancedModuleItemAdapterItemFactory,
                    homeScreenScrollMeasurementDataHandler,
                )
            }

            else -> { // Default case
                // Fallback row, which uses the prebuilt mappedItems lambda together with the same
                // "see all" helpers as the enhanced branch.
                SimpleRowModuleViewModel(
                    module,
                    binder(),
                    recycledViewPool,
                    pagedListRefresher = pagedListRefresher,
                    itemMapper = mappedItems,
                    itemFilter = itemFilter(),
                    isSeeAllVisible = isSeeAllVisible(module),
                    onSeeAllClick = onSeeAllClick(onNavigationAction),
                    onModuleItemsNotReceived = onModuleItemsNotReceived,
                    homeScreenScrollMeasurementDataHandler = homeScreenScrollMeasurementDataHandler,
                )
            }
        }
    }

    /**
     * Adapts the caller's navigation callback to the (module, index) shape the view models invoke;
     * the index is whatever the view model passes and is forwarded unchanged inside ClickSeeAll.
     */
    private fun onSeeAllClick(onNavigationAction: (ContentClickAction) -> Unit): (Module, Int) -> Unit {
        return { clickedModule, index -> onNavigationAction(ContentClickAction.ClickSeeAll(clickedModule, index)) }
    }

    /**
     * Returns a new binder on every call, so no two view models share an adapter binder, while all
     * of them share the one areContentsTheSame lambda.
     */
    private fun binder() = BindingRecyclerViewBinder(
        areContentsTheSame = areContentsTheSame,
        adapterFactory = { builder: BindingRecyclerViewAdapter.Builder<BindableAdapterItem> ->
            BindingRecyclerViewAdapter(builder)
        },
    )

    /**
     * The ModuleItemMapper is built once per create call and captured by the returned lambda, so
     * every page of items reuses the same mapper and the same navigation callback.
     */
    private fun itemMapper(
        module: Module,
        moduleStrategy: ModuleStrategy,
        onNavigationAction: (ContentClickAction) -> Unit,
    ): (List<IndexedCoreModel>) -> List<BindableAdapterItem> {
        val mapper = ModuleItemMapper(
            module = module,
            moduleItemFactory = moduleItemFactory,
            moduleStrategy = moduleStrategy,
        )
        // Keeps the size and order of the input; the index in each IndexedCoreModel is dropped and
        // only coreModel reaches the mapper.
        return { indexedItems ->
            indexedItems.map { mapper.map(it.coreModel, onNavigationAction) }
        }
    }

    /**
     * A new lambda is made per call, but each invocation reads appConfiguration.get() afresh, so a
     * changed upsell setting applies on the next filtering pass without recreating the view model.
     */
    private fun itemFilter(): (BindableAdapterItem) -> Boolean =
        { bindableAdapterItem: BindableAdapterItem ->
            // Promo featured items are kept only when upsell is enabled
            if (bindableAdapterItem is EnhancedFeaturedModuleItemAdapterItem) {
                // Example: a promo item with upsell disabled gives false || false and is hidden; a
                // non-promo item gives true whatever the upsell setting is.
                appConfiguration.get().upsellEnabled || !bindableAdapterItem.bindableItem.isPromo
            } else {
                // Adapter items of any other type are always kept.
                true
            }
        }

    /**
     * Compares against the page size with strict greater-than: with a page size of 10, ten items
     * keep "see all" hidden and eleven show it.
     */
    private fun isSeeAllVisible(module: Module): (List<BindableAdapterItem>) -> Boolean =
        { itemsList -> itemsList.size > paginationConfigProvider.getPageSize(module) }

    /**
     * The page size is read from the same provider as the data source, so the list and its source
     * agree on how many items make a page.
     */
    private fun createPagedListRefresher(module: Module): PagedListRefresher<IndexedCoreModel> {
        // The main-thread executor runs each task inline on the calling thread, so the posted work
        // does not hop to the main thread.
        val pagedList = PagedList(
            dataSource = createDataSource(module),
            pageSize = paginationConfigProvider.getPageSize(module),
            mainThreadExecutor = { it.run() },
        )
        // The refresher wraps this single PagedList; view models reload through it rather than
        // building a new list.
        return PagedListRefresher(pagedList)
    }

    private fun createDataSource(module: Module): BaseDataSource<IndexedCoreModel> =
        when (module.templateType) {
            // Continue-watching modules load from the watched-items use case instead of the
            // endpoint repository.
            TemplateType.CONTINUE_WATCHING -> {
                ContinueWatchingItemsDataSource(
                    module = module,
                    useCase = useCase,
                    pageSize = paginationConfigProvider.getPageSize(module),
                )
            }

            else -> {
                // All other templates fetch from the repository, and the provider's per-module
                // flag decides whether pagination is enabled.
                FetchModuleItemsDataSource.fromDataSource(
                    module,
                    repository,
                    paginationConfigProvider.getPageSize(module),
                    paginationConfigProvider.getPaginationEnabled(module),
                )
            }
        }

    /**
     * Used as the diff content check. Positions are ignored, and items of different adapter
     * classes never match because && stops before the when runs. For matching classes, the old
     * item's bindable type picks which hasTheSameContentAs to call. Any bindable type not listed
     * returns false, so the diff reports it as changed.
     */
    private val areContentsTheSame: (
        oldItem: BindableAdapterItem,
        newItem: BindableAdapterItem,
        newItemPosition: Int,
        oldItemPosition: Int,
    ) -> Boolean = { oldItem, newItem, _, _ ->
        oldItem::class == newItem::class && when (val oldBindableItem = oldItem.bindableItem) {
            is EnhancedFeaturedModuleItemViewModel -> oldBindableItem.hasTheSameContentAs(newItem.bindableItem as EnhancedFeaturedModuleItemViewModel)
            is SpotlightSingleItemViewModel -> oldBindableItem.hasTheSameContentAs(newItem.bindableItem as SpotlightSingleItemViewModel)
            is EnhancedModuleItemViewModel -> oldBindableItem.hasTheSameContentAs(newItem.bindableItem as EnhancedModuleItemViewModel)
            is ModuleItemViewModel -> oldBindableItem.hasTheSameContentAs(newItem.bindableItem as ModuleItemViewModel)
            else -> false
        }
    }
}
