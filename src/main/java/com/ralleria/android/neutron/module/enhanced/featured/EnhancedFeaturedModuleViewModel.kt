/*
 * Drives an enhanced featured carousel module. itemMapper turns paged IndexedCoreModel entries
 * into adapter items through the factory. Each item reports card actions back to
 * onCardItemActionReceived. Watchlist actions are only reported. Any other action is mapped to a
 * navigation model, reported, and then passed to onModuleNavigation. The visible card position is
 * stored in a LiveData that feeds the page indicator and the reports for manual paging.
 */
package com.ralleria.android.neutron.module.enhanced.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.ContentNavigationModel
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardAction
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionToNavigationModelMapper
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.reporting.FeaturedCarouselReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.PagedListRefresher
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.startWith
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel

class EnhancedFeaturedModuleViewModel(
    module: Module,
    binder: BindingRecyclerViewBinder<BindableAdapterItem>,
    pagedListRefresher: PagedListRefresher<IndexedCoreModel>,
    itemFilter: (BindableAdapterItem) -> Boolean,
    onModuleItemsNotReceived: (module: Module) -> Unit = {},
    private val onModuleNavigation: (ContentNavigationModel) -> Unit,
    private val adapterItemFactory: EnhancedFeaturedModuleItemAdapterItemFactory,
    private val featuredCarouselReporter: FeaturedCarouselReporter,
    private val featuredCardActionToNavigationModelMapper: FeaturedCardActionToNavigationModelMapper,
    homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler,
) : ModuleViewModel(
        module = module,
        binder = binder,
        pagedListRefresher = pagedListRefresher,
        itemFilter = itemFilter,
        onModuleItemsNotReceived = onModuleItemsNotReceived,
        homeScreenScrollMeasurementDataHandler = homeScreenScrollMeasurementDataHandler
    ) {

    // A null coreModel becomes CoreModel.EMPTY, so every index still yields an item. All items
    // share the same action callback.
    override val itemMapper: (List<IndexedCoreModel>) -> List<BindableAdapterItem> = { items: List<IndexedCoreModel> ->
        items.map {
            adapterItemFactory.create(
                it.coreModel ?: CoreModel.EMPTY,
                ::onCardItemActionReceived
            )
        }
    }

    // -1 means no card has been visible yet. distinctUntilChanged stops observers from receiving
    // repeats of the same position.
    private val _visibleItemPosition: NonNullMutableLiveData<Int> = mutableLiveData(-1)
    val visibleItemPosition: LiveData<Int> = _visibleItemPosition.distinctUntilChanged()

    // The indicator shows once any real position (0 or more) has been set, starting from false.
    val pageIndicatorVisible: LiveData<Boolean> =
        visibleItemPosition
            .map { it >= 0 }
            .startWith(false)

    // moduleItemAdapterItems is inherited from ModuleViewModel.
    val moduleItemsSize: LiveData<Int> =
        moduleItemAdapterItems.map { it.size }

    fun onVisibleItemPositionChanged(newPosition: Int, autoScrollEnabled: Boolean) {
        val oldPosition = _visibleItemPosition.value
        // A change counts as manual only if auto-scroll is off, the position actually changed, and
        // neither position is -1. For example, 2 to 3 with auto-scroll off is reported as paging
        // forward. -1 to 0, the first appearance, is not reported.
        val positionChangedManually =
            !autoScrollEnabled && oldPosition != newPosition && oldPosition != -1 && newPosition != -1

        // The new position is always stored, whether or not a report follows.
        _visibleItemPosition.value = newPosition

        if (positionChangedManually) {
            // The core model is taken from the current items at newPosition. Paging counts as
            // forward when the index grew, for example 4 to 5 but not 5 to 4.
            featuredCarouselReporter.onPositionChanged(
                position = newPosition,
                module = module,
                coreModel = items.value!![newPosition].coreModel,
                isCarouselPagingForward = oldPosition < newPosition
            )
        }
    }

    // The report is sent before onModuleNavigation runs, so it is recorded before the screen
    // changes.
    private fun onCardItemActionReceived(action: FeaturedCardAction) {
        if (action is FeaturedCardAction.FeaturedWatchlistAction) {
            sendWatchlistReport(action)
        } else {
            val navigationModel = featuredCardActionToNavigationModelMapper.invoke(module, action)
            sendNavigationReport(action, navigationModel)
            onModuleNavigation(navigationModel)
        }
    }

    // The item index and watchlist state both come from the action itself, not from this view
    // model's position tracking.
    private fun sendWatchlistReport(action: FeaturedCardAction.FeaturedWatchlistAction) {
        featuredCarouselReporter.onWatchlistClicked(
            itemIndex = action.positionInfo.itemIndex,
            model = action.cardCoreModel,
            watchlistAction = action.currentState
        )
    }

    private fun sendNavigationReport(
        action: FeaturedCardAction,
        contentNavigationModel: ContentNavigationModel
    ) {
        // The mapper's result is passed on as a ContentItemNavigationModel.
        featuredCarouselReporter.onNavigationActionClicked(
            action = action,
            module = module,
            navigationModel = contentNavigationModel as ContentNavigationModel.ContentItemNavigationModel
        )
    }
}
