package com.ralleria.android.neutron.module.strategy

import com.ralleria.android.neutron.R

/**
 * A card size: its [ordinal] (packed into view types, below 16), width as a fraction of the
 * screen (or [width] when that is the zero fraction), image aspect ratio and meta heights.
 */
abstract class ModuleSizeDefinition(
    open val ordinal: Int,
    open val widthPercent: Int,
    open val aspectRatio: Int,
    open val width: Int = R.dimen.zero_size
) {
    open val metaMarginTopPercent: Int = R.fraction.carousel_metadata_margin_top

    /** Dimension ids whose sum is the height under the image. */
    abstract fun getFullMetaHeight(displayTitle: Boolean, displayMeta: Boolean, displayLogo: Boolean): Set<Int>

    fun toModuleSize(displayTitle: Boolean = false, displayMeta: Boolean = true, displayLogo: Boolean = false) =
        ModuleSize(
            widthPercent = widthPercent,
            aspectRatio = aspectRatio,
            metaHeightSet = getFullMetaHeight(displayTitle, displayMeta, displayLogo),
            metaMarginTopPercent = if (displayMeta) metaMarginTopPercent else R.fraction.zero_size,
            width = width
        )

    companion object {
        private val values by lazy { ModuleSizeDefinitionValues() }

        fun fromOrdinal(ordinal: Int): ModuleSizeDefinition =
            values[ordinal] ?: throw IllegalArgumentException("No module size with ordinal $ordinal")
    }
}
