/*
 * Maps a screen's feed modules to domain modules one to one, in the same order.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ModuleAPI
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType

/** A screen's feed modules to [Module]s; none when absent. */
internal fun List<ModuleAPI>?.toDomain(): List<Module> = orEmpty().map {
    // Missing strings become empty. The template is kept twice: as the parsed TemplateType and as
    // the raw name, which stays null when absent. A new ParametersMapper is made for each module.
    Module(
        urlKey = it.urlKey.orEmpty(),
        title = it.title.orEmpty(),
        description = it.description.orEmpty(),
        aspectRatio = it.aspectRatio.orEmpty(),
        dataSource = it.dataSource.orEmpty(),
        seeAllDataSource = it.seeAllDataSource.orEmpty(),
        mgid = it.mgid.orEmpty(),
        templateType = TemplateType.from(it.template),
        templateRawName = it.template,
        parameters = ParametersMapper().map(it.parameters),
        carouselType = it.carouselType.orEmpty(),
        provider = it.provider.orEmpty()
    )
}
