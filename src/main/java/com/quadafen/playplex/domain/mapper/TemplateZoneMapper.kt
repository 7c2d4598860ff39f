package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.TemplateZoneFeedApi
import com.quadafen.playplex.domain.model.TemplateZone

/** A template zone: its type and the mgids of its items. */
internal fun TemplateZoneFeedApi.toDomain() = TemplateZone(
    type = data?.type.orEmpty(),
    itemMgids = data?.items.orEmpty().mapNotNull { it.mgid }
)
