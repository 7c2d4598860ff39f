/*
 * Builds, on every call, a fresh map from ordinal to each listed size definition; a definition
 * left out of this set has no entry, and with duplicate ordinals associateBy keeps the last one.
 */
package com.ralleria.android.neutron.module.strategy

internal object ModuleSizeDefinitionValues : () -> Map<Int, ModuleSizeDefinition> {
    override fun invoke(): Map<Int, ModuleSizeDefinition> =
        setOf(
            StandardModuleSizeDefinition.S,
            StandardModuleSizeDefinition.M,
            StandardModuleSizeDefinition.L,
            StandardModuleSizeDefinition.XL,
            StandardModuleSizeDefinition.Grid,
            StandardModuleSizeDefinition.SpSingle,
            EnhancedModuleSizeDefinition.ES,
            EnhancedModuleSizeDefinition.EM
        ).associateBy { sizeDefinition -> sizeDefinition.ordinal }
}
