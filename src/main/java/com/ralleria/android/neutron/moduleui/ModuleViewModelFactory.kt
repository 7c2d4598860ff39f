/*
 * Builds one SimpleRowModuleViewModel per module row. create reads the module's page size and
 * pagination flag, builds a data source over the repository, and wires it through a PagedList and
 * a PagedListRefresher into the row. The row's items pass through moduleItemFactory, with row
 * attributes computed once per row. Subclasses supply the three abstract function properties,
 * which create applies to each module.
 */
package com.ralleria.android.neutron.moduleui

import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewAdapter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.PagedList
import com.sybenia.playplex.paging.PagedListRefresher
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.contentblocks.ui.RowUiAttributes
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.moduleui.ModuleItemConfig
import com.ralleria.android.neutron.modulesapi.moduleui.ModuleItemFactory
import com.ralleria.android.neutron.moduleui.items.FetchModuleItemsDataSource
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.ralleria.android.neutron.moduleui.ui.SimpleRowModuleViewModel
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter

/**
 * Makes the row view models of the modules screen: each module's items are paged from its feed
 * and turned into adapter items by [moduleItemFactory]; a flavour gives the rows' adapter, item
 * comparison and look. Selecting an item records the row's nav id.
 */
abstract class ModuleViewModelFactory(
    private val repository: StaticEndpointRepository,
    private val paginationConfigProvider: NeutronPaginationConfigProvider,
    private val moduleItemFactory: ModuleItemFactory,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    protected val sessionRepoReader: VideoSessionRepository,
    protected val sessionRepoWriter: VideoSessionRepositoryWriter,
    protected val getFirstEpisodeUseCase: GetFirstEpisodeUseCase,
    private val navIdParamUpdater: NavIdParamUpdater
) {
    /**
     * Handed to each row's BindingRecyclerViewBinder to compare two adapter items.
     */
    abstract val areContentsTheSame: (BindableAdapterItem, BindableAdapterItem, Int, Int) -> Boolean

    /**
     * Called once per module in create. The function it returns builds the row's adapter from a
     * builder and may return null.
     */
    abstract val adapterFactory: (Module) -> ((BindingRecyclerViewAdapter.Builder<BindableAdapterItem>) -> BindingRecyclerViewAdapter<BindableAdapterItem>?)

    abstract val rowUiAttributesFactory: (Module) -> RowUiAttributes

    fun create(
        module: Module,
        navId: String,
        showHeader: Boolean,
        onModuleDataNotReceived: (Module) -> Unit,
        showSeeAllScreen: (Module) -> Unit
    ): ModuleViewModel {
        // One pageSize drives the data source, the PagedList and the see-all test, so all three
        // agree on what a page is.
        val pageSize = paginationConfigProvider.getPageSize(module)
        val rowUiAttributes = rowUiAttributesFactory(module)
        val dataSource = FetchModuleItemsDataSource.fromDataSource(
            module, repository, pageSize, paginationConfigProvider.getPaginationEnabled(module)
        )
        // The PagedList's main-thread executor runs each task at once on the calling thread. See
        // all appears once the row holds more items than one page: with pageSize 10, 11 items show
        // it and 10 do not.
        return SimpleRowModuleViewModel(
            module = module,
            binder = BindingRecyclerViewBinder(
                areContentsTheSame = areContentsTheSame,
                adapterFactory = adapterFactory(module)
            ),
            recycledViewPool = recycledViewPool,
            pagedListRefresher = PagedListRefresher(PagedList(dataSource, pageSize, mainThreadExecutor = { it.run() })),
            itemMapper = { items ->
                items.map {
                    // Each adapter item gets a callback that records this row's navId, so
                    // selecting any item of the row sets the same nav id. All items of the row
                    // share one rowUiAttributes.
                    moduleItemFactory.createAdapterItem(
                        ModuleItemConfig(it.coreModel, it.index, module, rowUiAttributes) { navIdParamUpdater.setNavId(navId) }
                    )
                }
            },
            itemFilter = { true },
            isSeeAllVisible = { it.size > pageSize },
            onSeeAllClick = { clickedModule, _ -> showSeeAllScreen(clickedModule) },
            onModuleItemsNotReceived = onModuleDataNotReceived
        ).apply {
            // With showHeader false, the title LiveData is set to null after construction, so the
            // header gets no text.
            if (!showHeader) title.value = null
        }
    }
}
