/*
 * Drives a paged row of enhanced module items on mobile. The base row view model takes the paging,
 * filtering, see-all and scroll measurement arguments, while this class maps paged core models to
 * adapter items and turns item clicks into navigation actions. Icon values are forwarded to a
 * helper built from the module. Paged entries flow through itemMapper into the item factory, each
 * created item calls back into onItemClick, and that method wraps the clicked model and its
 * position into one action passed to onNavigationAction.
 */
package com.ralleria.android.neutron.module.enhanced.regular

import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.viewmodel.EnhancedModuleViewModel
import com.sybenia.android.neutron.home.grownups.commons.viewmodel.EnhancedModuleViewModelImpl
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.PagedListRefresher
import com.quadafen.playplex.domain.model.Module
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.ralleria.android.neutron.moduleui.ui.SimpleRowModuleViewModel
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.utils.getPlaybackInfo
import com.quadafen.playplex.reporting.eden.EdenButtonClickData

class MobileEnhancedModuleViewModel(
    module: Module,
    binder: BindingRecyclerViewBinder<BindableAdapterItem>,
    recycledViewPool: RecyclerView.RecycledViewPool?,
    pagedListRefresher: PagedListRefresher<IndexedCoreModel>,
    itemFilter: (BindableAdapterItem) -> Boolean,
    isSeeAllVisible: (List<BindableAdapterItem>) -> Boolean,
    onSeeAllClick: (Module, Int) -> Unit,
    onModuleItemsNotReceived: (Module) -> Unit = {},
    private val onNavigationAction: (ContentClickAction) -> Unit,
    adapterItemFactory: EnhancedModuleItemAdapterItemFactory,
    homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler
) : SimpleRowModuleViewModel(
    module = module,
    binder = binder,
    recycledViewPool = recycledViewPool,
    pagedListRefresher = pagedListRefresher,
    itemFilter = itemFilter,
    isSeeAllVisible = isSeeAllVisible,
    onSeeAllClick = onSeeAllClick,
    onModuleItemsNotReceived = onModuleItemsNotReceived,
    homeScreenScrollMeasurementDataHandler = homeScreenScrollMeasurementDataHandler
), EnhancedModuleViewModel {

    // Created once per view model from the module; icon and iconVisible read from it on every
    // access.
    private val delegate = EnhancedModuleViewModelImpl(module)
    override val icon: Int?
        get() = delegate.icon
    override val iconVisible: Boolean
        get() = delegate.iconVisible

    // The index carried by each IndexedCoreModel is dropped here, and onItemClick later rebuilds
    // it from positionInfo.itemIndex. For example, an entry clicked at itemIndex 3 is reported
    // with index 3, whatever index it had when mapped.
    override val itemMapper: (List<IndexedCoreModel>) -> List<BindableAdapterItem> = { input ->
        input.map {
            adapterItemFactory.create(
                coreModel = it.coreModel,
                module = module,
                onItemClick = ::onItemClick
            )
        }
    }

    // Clip playback is never requested from here. Playability comes from the model's playback info
    // for this module, and the button click data passes null for its first two arguments with the
    // label play.
    private fun onItemClick(coreModel: CoreModel, positionInfo: PositionInfo) {
        onNavigationAction(
            ContentClickAction.ClickContentItem(
                indexedCoreModel = IndexedCoreModel(
                    coreModel = coreModel,
                    index = positionInfo.itemIndex
                ),
                module = module,
                positionInfo = positionInfo,
                isPlayable = coreModel.getPlaybackInfo(module).isPlayable(),
                shouldPlayClip = false,
                edenButtonClickData = EdenButtonClickData(null, null, "play")
            )
        )
    }
}
