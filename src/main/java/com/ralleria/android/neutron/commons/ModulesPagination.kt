package com.ralleria.android.neutron.commons

import com.quadafen.playplex.domain.model.TemplateType

/**
 * Page sizes of the templates that do not take the app-wide one: a single spotlight shows one item.
 */
internal val MODULES_CUSTOM_SIZE: Map<TemplateType, Int> = mapOf(TemplateType.SPOTLIGHT_SINGLE to 1)

/**
 * Templates that show a fixed set of items and load it in one page: the featured and spotlight
 * modules.
 */
internal val MODULES_WITHOUT_PAGINATION: Set<TemplateType> = setOf(
    TemplateType.FEATURED,
    TemplateType.FEATURED_CAROUSEL,
    TemplateType.SPOTLIGHT_SINGLE,
    TemplateType.SPOTLIGHT_MULTIPLE
)
