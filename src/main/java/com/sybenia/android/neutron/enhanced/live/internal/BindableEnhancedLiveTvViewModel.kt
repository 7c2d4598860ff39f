/*
 * Extends the live TV view model with what a data-bound recycler view needs: adapter items derived
 * from the inherited items LiveData, and a binder that forwards bind and unbind events to each
 * item. Hilt builds it, passes the first three dependencies to the base class and keeps only the
 * adapter-item factory.
 */
package com.sybenia.android.neutron.enhanced.live.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.enhanced.live.internal.item.LiveTvItemViewModelFactory
import com.sybenia.android.neutron.enhanced.live.internal.items.EnhancedLiveTvAdapterItem
import com.sybenia.android.neutron.enhanced.live.internal.items.EnhancedLiveTvAdapterItemFactory
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BindableEnhancedLiveTvViewModel @Inject constructor(
    pagedListFactory: CoreModelPagedListFactory,
    getScreenModulesUseCase: GetScreenModulesUseCase,
    liveTVItemViewModelFactory: LiveTvItemViewModelFactory,
    private val enhancedLiveTvAdapterItemFactory: EnhancedLiveTvAdapterItemFactory,
) : EnhancedLiveTvViewModel(
    pagedListFactory,
    getScreenModulesUseCase,
    liveTVItemViewModelFactory,
) {

    /**
     * Each item attaches and detaches its own extra state for its position through these
     * callbacks; the fourth lambda argument is ignored.
     */
    val binder: BindingRecyclerViewBinder<EnhancedLiveTvAdapterItem> =
        BindingRecyclerViewBinder(
            onItemBind = { binding, item, position, _ -> item.onBindExtras(binding, position) },
            onItemUnbind = { binding, item, position, _ -> item.onUnbindExtras(binding, position) },
        )

    /**
     * The factory rebuilds the whole list each time items emits, and only while adapterItems has
     * an active observer.
     */
    val adapterItems: LiveData<List<EnhancedLiveTvAdapterItem>> =
        items.map {
            enhancedLiveTvAdapterItemFactory.create(it)
        }

}
