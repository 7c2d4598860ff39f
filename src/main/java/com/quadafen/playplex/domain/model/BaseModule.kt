package com.quadafen.playplex.domain.model

/** A module of a screen: what it shows and where its items come from. */
interface BaseModule {
    val title: String
    val dataSource: String
    val mgid: String
    val templateType: TemplateType
    val parameters: ModuleParameters
    val carouselType: String
    val provider: String
}
