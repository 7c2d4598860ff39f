/*
 * Builds adapter items for a module's content items. Each item records whether its core model is
 * missing. It defers building its view model until the item first needs it. That view model
 * receives the injected helpers, the strategy converted to its standard form, and playback info
 * chosen by the module's template type.
 */
package com.ralleria.android.neutron.module.items

import android.content.res.Resources
import com.ralleria.android.neutron.module.strategy.ModuleStrategy
import com.ralleria.android.neutron.module.strategy.toStandardModuleStrategy
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.utils.PlaybackInfo
import com.quadafen.playplex.main.utils.getProgressPercent
import com.quadafen.playplex.main.utils.isPlayable
import javax.inject.Inject

class ModuleItemFactory @Inject constructor(
    private val resources: Resources,
    private val episodeLocalizedSubtitleCreator: EpisodeLocalizedSubtitleTextCreator,
    private val errorDrawableCreator: ErrorDrawableCreator,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val itemTagProvider: CustomItemTagProvider,
    private val appContentContextUpdater: AppContentContextUpdater
) {

    fun createAdapterItem(
        coreModel: CoreModel?,
        module: Module,
        moduleStrategy: ModuleStrategy,
        onNavigationAction: (ContentClickAction) -> Unit
    ): ModuleItemAdapterItem {
        return ModuleItemAdapterItem(
            moduleStrategy,
            coreModel == null
        ) {
            // The lambda captures the arguments and runs only when bindableItem is first read, not
            // when the adapter item is constructed.
            ModuleItemViewModel(
                moduleStrategy.toStandardModuleStrategy(),
                errorDrawableCreator,
                resources,
                if (module.templateType.isContinueWatching()) {
                    // For continue-watching templates, the first flag is always true and the
                    // progress percent comes from the core model. The percent is null when
                    // coreModel is null.
                    PlaybackInfo(true, coreModel?.getProgressPercent())
                } else {
                    // Other templates pass only the playable flag, and a null coreModel counts as
                    // not playable.
                    PlaybackInfo(
                        coreModel?.isPlayable() ?: false
                    )
                },
                shouldDisplayLockUseCase,
                coreModel,
                module,
                episodeLocalizedSubtitleCreator,
                itemTagProvider,
                onNavigationAction,
                appContentContextUpdater
            )
        }
    }
}
