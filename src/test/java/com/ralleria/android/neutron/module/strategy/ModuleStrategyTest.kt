/*
 * Checks how a Module's CellSize chooses its carousel or grid layout and its size definition. It
 * also checks that a strategy's Int view type decodes back to the same ModuleSize that the
 * strategy itself gives. The round trip is tested for carousel and grid strategies built from
 * modules, and for two strategies built directly with explicit logo and meta flags. An Int that
 * names no known size must be refused.
 */
package com.ralleria.android.neutron.module.strategy

import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ModuleParameters
import com.ralleria.android.neutron.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ModuleStrategyTest {

    /**
     * Only the cell size is set, and every other Module field keeps its default.
     */
    private fun module(cellSize: CellSize) = Module(parameters = ModuleParameters(cellSize = cellSize))

    @Test
    fun `carousel strategy follows the cell size, undefined shows medium cards`() {
        assertEquals(R.layout.module_item_s, module(CellSize.S).asCarouselStrategy().layout)
        assertEquals(R.layout.module_item_l, module(CellSize.L).asCarouselStrategy().layout)
        // The XL carousel is the only case here that is checked for the hero flag as well as the
        // size definition.
        val xl = module(CellSize.XL).asCarouselStrategy()
        assertEquals(StandardModuleSizeDefinition.XL, xl.sizeDefinition)
        assertTrue(xl.showHero)
        // An UNDEFINED cell size falls back to the M size definition instead of failing.
        assertEquals(StandardModuleSizeDefinition.M, module(CellSize.UNDEFINED).asCarouselStrategy().sizeDefinition)
        // The grid layout is only checked with an S cell.
        assertEquals(R.layout.module_item_grid, module(CellSize.S).asGridStrategy().layout)
    }

    @Test
    fun `the view type carries size and display flags back to the same module size`() {
        val strategies = listOf(
            module(CellSize.M).asCarouselStrategy(),
            module(CellSize.S).asGridStrategy(),
            StandardModuleStrategy(0, 0, StandardModuleSizeDefinition.L, displayLogo = true, displayMeta = false),
            EnhancedModuleStrategy(0, 0, EnhancedModuleSizeDefinition.EM, displayLogo = true)
        )
        // For each strategy, the five ModuleSize fields decoded from the view type must match
        // those that fromModuleStrategy derives directly, compared field by field.
        strategies.forEach { strategy ->
            val fromViewType = ModuleSize.fromViewType(strategy.toViewType())
            val expected = ModuleSize.fromModuleStrategy(strategy)
            assertEquals(expected.widthPercent, fromViewType.widthPercent)
            assertEquals(expected.aspectRatio, fromViewType.aspectRatio)
            assertEquals(expected.metaHeightSet, fromViewType.metaHeightSet)
            assertEquals(expected.metaMarginTopPercent, fromViewType.metaMarginTopPercent)
            assertEquals(expected.width, fromViewType.width)
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an unknown size ordinal is refused`() {
        // The test expects this view type to be refused with IllegalArgumentException rather than
        // mapped to a default size.
        ModuleSize.fromViewType(15)
    }
}
