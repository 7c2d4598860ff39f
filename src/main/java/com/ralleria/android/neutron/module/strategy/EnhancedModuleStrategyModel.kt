package com.ralleria.android.neutron.module.strategy

/**
 * The strategy of an enhanced-cards carousel (see [asEnhancedCarouselStrategy]).
 */
data class EnhancedModuleStrategy(
    override val defaultAspectRatioImage: Int,
    override val layout: Int,
    internal override val sizeDefinition: ModuleSizeDefinition,
    override val displayLogo: Boolean = false,
    override val displayMeta: Boolean = true,
    override val displayTitle: Boolean = true
) : ModuleStrategy()
