/*
 * Builds one adapter item for an enhanced module entry. A strategy chosen for the module decides
 * the layout, and a new view model gets the entry's core model, the module, the click callback and
 * the injected collaborators. The same injected collaborators are handed to every view model this
 * factory creates, so all items built by one factory share them.
 */
package com.ralleria.android.neutron.module.enhanced.regular

import com.sybenia.android.neutron.home.grownups.commons.modules.regular.CardDataModuleFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel
import com.ralleria.android.neutron.module.strategy.ModuleStrategyFactory
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategyFactory
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class EnhancedModuleItemAdapterItemFactory @Inject constructor(
    private val appContentContextUpdater: AppContentContextUpdater,
    private val strategyFactory: ModuleStrategyFactory,
    private val cardDataModuleFactory: CardDataModuleFactory,
    private val playbackInfoUpdateStrategyFactory: PlaybackInfoUpdateStrategyFactory
) {

    /**
     * coreModel may be null. It is passed unchanged to both the view model and the playback info
     * strategy factory, so each item gets its own playback strategy built from its own model. The
     * callback receives the clicked model together with its position.
     */
    fun create(
        coreModel: CoreModel?,
        module: Module,
        onItemClick: (CoreModel, PositionInfo) -> Unit
    ): EnhancedModuleItemAdapterItem {
        // Items of this module are never shown as a grid, so the module's carousel strategy
        // chooses the layout.
        val moduleStrategy = strategyFactory.create(module, displayAsGrid = false)
        return EnhancedModuleItemAdapterItem(
            moduleStrategy,
            EnhancedModuleItemViewModel(
                coreModel,
                module,
                appContentContextUpdater,
                onItemClick,
                cardDataModuleFactory,
                playbackInfoUpdateStrategyFactory.create(coreModel)
            )
        )
    }
}
