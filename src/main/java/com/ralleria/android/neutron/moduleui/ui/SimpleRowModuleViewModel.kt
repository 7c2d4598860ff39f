/*
 * Provides a click binding that reports the list position of the clicked row, and a row view model
 * that adds see-all state to ModuleViewModel. The binding walks up to the nearest RecyclerView and
 * asks for the position of the clicked view's parent. The row's onSeeAllClicked then passes that
 * index with its module to the supplied callback.
 */
package com.ralleria.android.neutron.moduleui.ui

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.PagedListRefresher
import com.sybenia.shared.android.databinding.IntBindingConsumer
import com.sybenia.shared.android.ktx.parentViewGroup
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.Module

/**
 * RecyclerView also returns -1 when a view has no adapter position. With no list parent as well,
 * both cases skip the callback.
 */
private const val RES_UNUSED = -1

@BindingAdapter("onSeeAllClicked")
fun View.onClickIndexedAdapter(onClick: IntBindingConsumer) =
    setOnClickListener {
        // The position is asked for the clicked view's parent group, which has to be the item view
        // placed directly in the RecyclerView.
        val index = findParentRecyclerView(this)?.getChildAdapterPosition(parentViewGroup!!) ?: RES_UNUSED
        if (index != RES_UNUSED) {
            onClick(index)
        }
    }

/**
 * Starts from the view's parent and recurses upward. It returns null when the chain ends without a
 * RecyclerView.
 */
private fun findParentRecyclerView(view: View?): RecyclerView? {
    return view?.parentViewGroup?.let {
        if (it is RecyclerView) {
            it
        } else {
            findParentRecyclerView(it)
        }
    }
}

/**
 * A home row of cards: its items scroll sideways in a list that shares [recycledViewPool] with the
 * other rows, and a see-all link shows when [isSeeAllVisible] says so for the row's items.
 */
open class SimpleRowModuleViewModel(
    module: Module,
    binder: BindingRecyclerViewBinder<BindableAdapterItem>,
    val recycledViewPool: RecyclerView.RecycledViewPool?,
    pagedListRefresher: PagedListRefresher<IndexedCoreModel>,
    itemMapper: (List<IndexedCoreModel>) -> List<BindableAdapterItem> = { list ->
        list.mapIndexed { index, value -> CoreModelRecyclerViewItem(value, index) }
    },
    itemFilter: (BindableAdapterItem) -> Boolean,
    isSeeAllVisible: (List<BindableAdapterItem>) -> Boolean,
    private val onSeeAllClick: (Module, Int) -> Unit,
    onModuleItemsNotReceived: (Module) -> Unit = {},
    homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler? = null
) : ModuleViewModel(
    module,
    binder,
    pagedListRefresher,
    itemMapper,
    itemFilter,
    onModuleItemsNotReceived,
    homeScreenScrollMeasurementDataHandler
) {
    // Recomputed through the isSeeAllVisible predicate each time the row's mapped items change.
    val seeAllVisible: LiveData<Boolean> = moduleItemAdapterItems.map(isSeeAllVisible)

    // The spoken label joins the see-all string and the module title with one space between them.
    val seeAllLinkAccessibilityDescription: IText =
        Text.of(listOf(Text.of(R.string.module_see_all), Text.of(module.title)), " ")

    /** The see-all link of the row at [index] in the screen's list was pressed. */
    fun onSeeAllClicked(index: Int) = onSeeAllClick(module, index)
}
