package com.ralleria.android.neutron.module.strategy

import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Module
import com.ralleria.android.neutron.R

/**
 * The carousel strategy for the module's cell size; an undefined size shows medium cards. Extra
 * large cards show the hero image with a description.
 */
fun Module.asCarouselStrategy(): StandardModuleStrategy = when (parameters.cellSize) {
    CellSize.S, CellSize.ES -> StandardModuleStrategy(
        R.string.carousel_default_image_aspect_ratio_s, R.layout.module_item_s, StandardModuleSizeDefinition.S
    )
    CellSize.L -> StandardModuleStrategy(
        R.string.carousel_default_image_aspect_ratio_l, R.layout.module_item_l, StandardModuleSizeDefinition.L
    )
    CellSize.XL -> StandardModuleStrategy(
        R.string.carousel_default_image_aspect_ratio_l, R.layout.module_item_xl, StandardModuleSizeDefinition.XL,
        displayDescription = true,
        showHero = true
    )
    CellSize.SP -> StandardModuleStrategy(
        R.string.carousel_default_image_aspect_ratio_l, R.layout.module_item_spotlight_single, StandardModuleSizeDefinition.SpSingle,
        displayDescription = true,
        showHero = true
    )
    else -> StandardModuleStrategy(
        R.string.carousel_default_image_aspect_ratio_m, R.layout.module_item_m, StandardModuleSizeDefinition.M
    )
}

/**
 * The grid strategy, used on see-all pages: grid cards with their title under the image.
 */
fun Module.asGridStrategy(): StandardModuleStrategy = StandardModuleStrategy(
    R.string.carousel_default_image_aspect_ratio_m, R.layout.module_item_grid, StandardModuleSizeDefinition.Grid,
    displayTitle = true
)
