/*
 * Rebuilds the module list from freshly loaded modules. For modules whose titles mark them as
 * dynamic, it carries over the id of the matching old module and keeps the new id only for
 * tracking. All other modules are wrapped as they are.
 */
package com.ralleria.android.neutron.commons.reporting

import com.quadafen.playplex.domain.model.BaseModule
import com.quadafen.playplex.domain.model.Module

class ModuleMerger(
    private val oldModules: List<ExtendedModule>,
    private val newModules: List<Module>
) {
    fun merge(): List<ExtendedModule> {
        // The output follows newModules in order and length, and oldModules is consulted only to
        // recover ids.
        return newModules.map {
            if (it.hasDynamicId()) {
                createModuleHoldingNewIdOnlyForTracking(it)
            } else {
                ExtendedModule(it)
            }
        }
    }

    // Keeps the previously known id on the module, the new id is only used for tracking.
    private fun createModuleHoldingNewIdOnlyForTracking(newModule: Module): ExtendedModule {
        return ExtendedModule(
            baseModule = newModule.copy(mgid = findOldIdFor(newModule)),
            mgidForTracking = newModule.mgid
        )
    }

    /**
     * The first old module with the same dataSource wins. With no match, the new id is kept, so
     * the module's id and its tracking id end up equal.
     */
    private fun findOldIdFor(newModule: BaseModule) =
        oldModules.find { newModule.isTheSameAs(it) }?.mgid ?: newModule.mgid
}
