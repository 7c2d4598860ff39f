package com.ralleria.android.neutron.module.strategy

/**
 * How a module row shows its items: the item layout, the size of its cards and which parts of the
 * card (title, meta, logo) are displayed.
 */
abstract class ModuleStrategy {
    abstract val defaultAspectRatioImage: Int
    abstract val layout: Int
    internal abstract val sizeDefinition: ModuleSizeDefinition
    abstract val displayLogo: Boolean
    abstract val displayMeta: Boolean
    abstract val displayTitle: Boolean

    val moduleSize: ModuleSize get() = ModuleSize.fromModuleStrategy(this)

    /**
     * Packs the size ordinal with the display flags (64 title, 16 meta, 32 logo), the form that
     * [ModuleSize.fromViewType] reads back.
     */
    fun toViewType(): Int {
        var viewType = sizeDefinition.ordinal
        if (displayTitle) viewType = viewType or 64
        if (displayMeta) viewType = viewType or 16
        if (displayLogo) viewType = viewType or 32
        return viewType
    }
}

/**
 * The strategy as a [StandardModuleStrategy], keeping its layout, size and display flags.
 */
fun ModuleStrategy.toStandardModuleStrategy(): StandardModuleStrategy =
    this as? StandardModuleStrategy ?: StandardModuleStrategy(
        defaultAspectRatioImage = defaultAspectRatioImage,
        layout = layout,
        sizeDefinition = sizeDefinition,
        displayLogo = displayLogo,
        displayMeta = displayMeta,
        displayTitle = displayTitle
    )
