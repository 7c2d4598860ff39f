/*
 * Extends the shared module view model for the see-all page and turns content clicks and back
 * presses into one-shot events that the fragment observes. On each onStart it subscribes to the
 * click dispatcher's stream and keeps the subscription in the inherited disposables. A content
 * item click is mapped to a navigation model, reported with its item index, and posted to
 * navigationEvent. A back press is reported before backEvent fires.
 */
package com.ralleria.android.neutron.brand.module.seeall

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.PagedListRefresher
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.brand.ContentClickActionDispatcher
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.ralleria.android.neutron.navigation.ContentItemNavigationModelMapper
import com.ralleria.android.neutron.navigation.ContentNavigationModel
import com.quadafen.playplex.domain.model.Module
import io.reactivex.rxkotlin.plusAssign

class HomeSeeAllModuleViewModel(
    module: Module,
    binder: BindingRecyclerViewBinder<BindableAdapterItem>,
    recycledViewPool: RecyclerView.RecycledViewPool,
    itemWidthRes: Int,
    rowHeightRes: Int,
    pagedListRefresher: PagedListRefresher<IndexedCoreModel>,
    itemMapper: (List<IndexedCoreModel>) -> List<BindableAdapterItem>,
    itemFilter: (BindableAdapterItem) -> Boolean,
    isSeeAllVisible: (List<BindableAdapterItem>) -> Boolean,
    onSeeAllClick: (Int) -> Unit,

    private val reporter: ModuleItemReporter,
    private val contentClickActionDispatcher: ContentClickActionDispatcher,
    private val navigationModelMapper: ContentItemNavigationModelMapper
) : ModuleViewModel(
    module,
    binder,
    recycledViewPool,
    itemWidthRes,
    rowHeightRes,
    pagedListRefresher,
    itemMapper,
    itemFilter,
    isSeeAllVisible,
    onSeeAllClick
) {

    /**
     * SingleLiveEvent is meant to deliver each value once, so observing again does not replay a
     * past navigation.
     */
    val navigationEvent = SingleLiveEvent<ContentNavigationModel>()
    val backEvent = SingleLiveEvent<Void>()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Called after super.onStart on every start, so each start adds another subscription to
        // disposables.
        setupClickContentStream()
    }

    fun onBackPressed() {
        reporter.onBackPressed(module)
        backEvent.call()
    }

    private fun setupClickContentStream() {
        disposables += contentClickActionDispatcher.clickAction
            .subscribe { clickAction ->
                when (clickAction) {
                    is ContentClickAction.ClickContentItem -> onClickContentItem(clickAction)
                }
            }
    }

    private fun onClickContentItem(item: ContentClickAction.ClickContentItem) {
        // A click whose indexedCoreModel has no coreModel is dropped: nothing is reported and no
        // event is posted.
        item.indexedCoreModel.coreModel?.let { model ->

            val navigationModel = navigationModelMapper.buildContentItemNavigationModel(
                model, item.isPlayable, module
            )

            // The report uses the click's own module but replaces the position's itemIndex with
            // the indexed model's. For example, positionInfo with itemIndex 0 and an
            // indexedCoreModel at index 7 is reported as 7.
            reporter.onItemSelected(
                item.module,
                model,
                item.positionInfo.copy(itemIndex = item.indexedCoreModel.itemIndex)
            )
            // The item is reported even when the mapper returns null; only a non-null navigation
            // model is posted.
            navigationModel?.let { navigationEvent.value = it }
        }
    }
}
