/*
 * Holds one Module and its ModuleStrategy fixed for the mapper's lifetime. Each map call pairs
 * them with a per-call core model and navigation callback and asks the ModuleItemFactory for a
 * ModuleItemAdapterItem.
 */
package com.ralleria.android.neutron.module

import com.ralleria.android.neutron.module.items.ModuleItemAdapterItem
import com.ralleria.android.neutron.module.items.ModuleItemFactory
import com.ralleria.android.neutron.module.strategy.ModuleStrategy
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel

class ModuleItemMapper(private val module: Module, private val moduleItemFactory: ModuleItemFactory, private val moduleStrategy: ModuleStrategy) {

    fun map(coreModel: CoreModel?, onNavigationAction: (ContentClickAction) -> Unit): ModuleItemAdapterItem =
        createAdapterItem(coreModel, onNavigationAction)

    /**
     * A null coreModel is forwarded unchanged, and the factory decides what to build for it.
     */
    private fun createAdapterItem(coreModel: CoreModel?, onNavigationAction: (ContentClickAction) -> Unit): ModuleItemAdapterItem {
        return moduleItemFactory.createAdapterItem(coreModel, module, moduleStrategy, onNavigationAction)
    }
}
