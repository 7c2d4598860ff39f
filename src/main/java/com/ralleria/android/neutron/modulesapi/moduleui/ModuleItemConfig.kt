package com.ralleria.android.neutron.modulesapi.moduleui

import com.ralleria.android.neutron.modulesapi.contentblocks.ui.RowUiAttributes
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel

/**
 * What a [ModuleItemFactory] needs to make the adapter item of one module item: the item and its
 * index in the module (no item while its page has not loaded), the module, the row's look, and what to call when the item is selected.
 */
data class ModuleItemConfig(
    val coreModel: CoreModel?,
    val index: Int,
    val module: Module,
    val rowUiAttributes: RowUiAttributes,
    val onItemSelected: () -> Unit
)
