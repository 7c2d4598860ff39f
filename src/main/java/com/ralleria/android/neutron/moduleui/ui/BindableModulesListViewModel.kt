/*
 * Turns the inherited moduleViewModels LiveData into items for a data-bound RecyclerView. Each
 * module view model is wrapped in a ModuleAdapterItem. The binder binds each item with that item's
 * own variable id and layout, and uses ModuleRecyclerViewAdapter as the list's adapter.
 */
package com.ralleria.android.neutron.moduleui.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.android.neutron.moduleui.ModuleRecyclerViewAdapter
import com.ralleria.android.neutron.moduleui.ModuleViewModelFactory
import com.ralleria.android.neutron.moduleui.navId.ModuleNavIdFactory
import com.quadafen.playplex.domain.model.ScreenType
import javax.inject.Inject

class BindableModulesListViewModel @Inject constructor(
    getScreenModulesUseCase: GetScreenModulesUseCase,
    moduleViewModelFactory: ModuleViewModelFactory,
    moduleNavIdFactory: ModuleNavIdFactory,
    screenType: ScreenType
) : ModulesListViewModel(getScreenModulesUseCase, moduleViewModelFactory, moduleNavIdFactory, screenType) {
    val binder: BindingRecyclerViewBinder<ModuleAdapterItem> = BindingRecyclerViewBinder(
        itemBind = { itemBinding, _, item, _ -> itemBinding.set(item.bindingId, item.layoutId) },
        adapterFactory = { ModuleRecyclerViewAdapter(it) }
    )

    /**
     * Rebuilt on each moduleViewModels emission, keeping its order. An empty list gives an empty
     * item list.
     */
    val adapterItems: LiveData<List<ModuleAdapterItem>> = moduleViewModels.map { list ->
        list.mapTo(mutableListOf<ModuleAdapterItem>()) { ModuleAdapterItem(it) }
    }
}
