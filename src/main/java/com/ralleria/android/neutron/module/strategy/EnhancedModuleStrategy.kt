/*
 * Maps a module to an enhanced carousel strategy by cell size: EM gets the medium item layout and
 * size definition, and every other cell size, ES included, gets the small ones. The three booleans
 * passed along are the same in each branch, derived from whether the module shows the live-stream
 * icon or has a continue-watching template.
 */
package com.ralleria.android.neutron.module.strategy

import com.ralleria.android.neutron.R
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ModuleIcon
import com.quadafen.playplex.domain.model.isContinueWatching

fun Module.asEnhancedCarouselStrategy(): EnhancedModuleStrategy {
    return when (parameters.cellSize) {
         CellSize.EM -> EnhancedModuleStrategy(
             R.string.no_aspect_ratio,
             R.layout.enhanced_module_item_m,
             EnhancedModuleSizeDefinition.EM,
             isLiveCarousel(),
             isContinueWatching() || isLiveCarousel(),
             isContinueWatching() || isLiveCarousel()
         )

        CellSize.ES -> EnhancedModuleStrategy(
            R.string.no_aspect_ratio,
            R.layout.enhanced_module_item_s,
            EnhancedModuleSizeDefinition.ES,
            isLiveCarousel(),
            isContinueWatching() || isLiveCarousel(),
            isContinueWatching() || isLiveCarousel()
        )

        else -> EnhancedModuleStrategy(
            R.string.no_aspect_ratio,
            R.layout.enhanced_module_item_s,
            EnhancedModuleSizeDefinition.ES,
            isLiveCarousel(),
            isContinueWatching() || isLiveCarousel(),
            isContinueWatching() || isLiveCarousel()
        )
    }
}

/**
 * Live status is read only from the icon parameter, not from the template type.
 */
private fun Module.isLiveCarousel(): Boolean =
    parameters.icon == ModuleIcon.LIVE_STREAM
private fun Module.isContinueWatching(): Boolean =
    templateType.isContinueWatching()
