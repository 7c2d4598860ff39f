/*
 * Defines the two enhanced card sizes, each a fixed-width card whose section heights come from
 * separate title, meta and logo dimension resources. getFullMetaHeight turns the display switches
 * into the set of height resources that ModuleSize later adds up in pixels.
 */
package com.ralleria.android.neutron.module.strategy

import com.ralleria.android.neutron.R

sealed class EnhancedModuleSizeDefinition(
    override val ordinal: Int,
    override val widthPercent: Int,
    override val aspectRatio: Int = R.string.no_aspect_ratio,
    override val width: Int = R.dimen.zero_size,
    val titleHeight: Int = R.dimen.zero_size,
    val metaHeight: Int = R.dimen.zero_size,
    val logoHeight: Int = R.dimen.zero_size
) : ModuleSizeDefinition(ordinal, widthPercent, aspectRatio, width) {

    /**
     * Collects the height resource of each enabled section; being a set, equal ids count once, and
     * with nothing enabled it yields only zero_size, so the later sum is zero.
     */
    override fun getFullMetaHeight(
        displayTitle: Boolean,
        displayMeta: Boolean,
        displayLogo: Boolean
    ): Set<Int> =
        setOfNotNull(
            if (displayTitle) titleHeight else null,
            if (displayMeta) metaHeight else null,
            if (displayLogo) logoHeight else null
        ).takeIf { it.isNotEmpty() }
            ?: setOf(R.dimen.zero_size)

    /**
     * Ordinals 7 and 8 avoid bits 16, 32 and 64, which ModuleSize.fromViewType strips as display
     * flags before using the ordinal; the zero width fraction makes ModuleSize size the card from
     * its width dimension instead.
     */
    object ES : EnhancedModuleSizeDefinition(
        ordinal = 7,
        widthPercent = R.fraction.zero_size,
        aspectRatio = R.string.enhanced_carousel_aspect_ratio_s,
        width = com.sybenia.android.neutron.ds20.ui.R.dimen.ds2_card_s_width,
        titleHeight = com.sybenia.android.neutron.ds20.ui.R.dimen.ds2_card_title_height,
        metaHeight = com.sybenia.android.neutron.ds20.ui.R.dimen.ds2_card_meta_height,
        logoHeight = com.sybenia.android.neutron.ds20.ui.R.dimen.ds2_card_logo_height
    )

    object EM : EnhancedModuleSizeDefinition(
        ordinal = 8,
        widthPercent = R.fraction.zero_size,
        aspectRatio = R.string.enhanced_carousel_aspect_ratio_l,
        width = com.sybenia.android.neutron.ds20.ui.R.dimen.ds2_card_m_width,
        titleHeight = com.sybenia.android.neutron.ds20.ui.R.dimen.ds2_card_title_height,
        metaHeight = com.sybenia.android.neutron.ds20.ui.R.dimen.ds2_card_meta_height,
        logoHeight = com.sybenia.android.neutron.ds20.ui.R.dimen.ds2_card_logo_height
    )
}
