/*
 * Groups one content grid's header, layout, item spec, flags, data source, template, card type and
 * module into a data class of read-only properties.
 */
package com.quadafen.playplex.tv.modulesapi.contentgrid

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType

data class ContentGrid(
    val header: ContentGridHeader = ContentGridHeader(),
    val layoutSpec: ContentGridLayoutSpec = ContentGridLayoutSpec(),
    val itemSpec: ContentGridItemSpec = ContentGridItemSpec(),
    val flags: ContentGridFlags = ContentGridFlags(),
    val dataSource: String = "",
    val pageSize: Int,
    val templateType: TemplateType = TemplateType.UNDEFINED,
    val cardType: ContentGridCardType = ContentGridCardType.POSTER,
    val id: String = "",
    val templateCarouselSize: String = "",
    val module: Module = Module.NONE,
)
