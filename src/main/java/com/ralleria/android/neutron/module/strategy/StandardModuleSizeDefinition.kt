package com.ralleria.android.neutron.module.strategy

import com.ralleria.android.neutron.R

/**
 * The card sizes of the standard carousels and grids; with meta shown, the meta takes the
 * metadata height, and the full height when the title is shown too.
 */
sealed class StandardModuleSizeDefinition(
    override val ordinal: Int,
    override val widthPercent: Int,
    override val aspectRatio: Int
) : ModuleSizeDefinition(ordinal, widthPercent, aspectRatio) {

    override fun getFullMetaHeight(displayTitle: Boolean, displayMeta: Boolean, displayLogo: Boolean): Set<Int> =
        when {
            displayMeta && displayTitle -> setOf(R.dimen.carousel_metadata_full_height_dp)
            displayMeta -> setOf(R.dimen.carousel_metadata_height_dp)
            else -> setOf(R.dimen.zero_size)
        }

    object S : StandardModuleSizeDefinition(1, R.fraction.carousel_width_s, R.string.carousel_aspect_ratio_s)
    object M : StandardModuleSizeDefinition(2, R.fraction.carousel_width_m, R.string.carousel_aspect_ratio_m)
    object L : StandardModuleSizeDefinition(3, R.fraction.carousel_width_l, R.string.carousel_aspect_ratio_l)
    object XL : StandardModuleSizeDefinition(4, R.fraction.full_screen_fraction, R.string.carousel_aspect_ratio_xl)
    object Grid : StandardModuleSizeDefinition(5, R.fraction.grid_width, R.string.grid_aspect_ratio)
    object SpSingle : StandardModuleSizeDefinition(6, R.fraction.full_screen_fraction, R.string.no_aspect_ratio)
}
