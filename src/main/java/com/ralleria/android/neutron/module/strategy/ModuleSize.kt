/*
 * Resolves a card's layout numbers into pixel values for a given Resources. A ModuleSize is built
 * either from an int view type, which packs the size definition ordinal together with title, meta
 * and logo flag bits, or directly from a ModuleStrategy. Both paths read the same fields from the
 * size definition and keep the meta top margin only when meta is shown.
 */
package com.ralleria.android.neutron.module.strategy

import android.content.res.Resources
import com.sybenia.shared.android.ktx.getPercent
import com.sybenia.shared.core.bitflags.hasFlag
import com.sybenia.shared.core.bitflags.minusFlag
import com.ralleria.android.neutron.R

class ModuleSize(
    val widthPercent: Int,
    val aspectRatio: Int,
    val metaHeightSet: Set<Int>,
    val metaMarginTopPercent: Int,
    val width: Int,
) {
    /**
     * The zero fraction id marks a fixed-width card: its width dimension is divided by the screen
     * width, so a 360 px card on a 1080 px screen gives 0.333.
     */
    fun selectWidthPercent(resources: Resources): Float =
        if (widthPercent == zeroFractionId) {
            resources.getDimensionPixelSize(width).toFloat() / resources.displayMetrics.widthPixels.toFloat()
        } else {
            resources.getPercent(widthPercent)
        }

    /**
     * Adds the pixel heights of every resource in the set; an empty set gives 0.
     */
    fun selectMetaHeight(resources: Resources): Int =
        metaHeightSet.sumOf { resources.getDimensionPixelSize(it) }

    companion object {
        private val zeroFractionId = R.fraction.zero_size

        fun fromViewType(viewType: Int): ModuleSize {
            // View type flags: 64 = title, 16 = meta, 32 = logo
            val displayTitle = viewType.hasFlag(64)
            val displayMeta = viewType.hasFlag(16)
            val displayLogo = viewType.hasFlag(32)

            // Example: view type 87 is 7 + 64 + 16, so title and meta are shown, logo is not, and
            // the stripped ordinal 7 selects ES.
            val ordinal = extractSizeDefinitionOrdinal(viewType)

            val sizeDefinition: ModuleSizeDefinition = ModuleSizeDefinition.fromOrdinal(ordinal)
            return ModuleSize(
                widthPercent = sizeDefinition.widthPercent,
                aspectRatio = sizeDefinition.aspectRatio,
                metaHeightSet = sizeDefinition.getFullMetaHeight(displayTitle, displayMeta, displayLogo),
                metaMarginTopPercent = if (displayMeta) sizeDefinition.metaMarginTopPercent else zeroFractionId,
                width = sizeDefinition.width
            )
        }

        fun fromModuleStrategy(moduleStrategy: ModuleStrategy): ModuleSize {
            return ModuleSize(
                widthPercent = moduleStrategy.sizeDefinition.widthPercent,
                aspectRatio = moduleStrategy.sizeDefinition.aspectRatio,
                metaHeightSet = moduleStrategy.sizeDefinition.getFullMetaHeight(
                    moduleStrategy.displayTitle,
                    moduleStrategy.displayMeta,
                    moduleStrategy.displayLogo
                ),
                metaMarginTopPercent = if (moduleStrategy.displayMeta) moduleStrategy.sizeDefinition.metaMarginTopPercent else zeroFractionId,
                width = moduleStrategy.sizeDefinition.width,
            )
        }

        // Strips the display flags, leaving the size definition ordinal
        private fun extractSizeDefinitionOrdinal(viewType: Int): Int {
            return viewType
                .minusFlag(64)
                .minusFlag(32)
                .minusFlag(16)
        }
    }
}
