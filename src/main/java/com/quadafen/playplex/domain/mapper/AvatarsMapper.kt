package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Image

/** Each feed item's first image is an avatar. */
object AvatarsMapper {
    fun map(api: UniversalItemsEnvelopeAPI?): List<Image> =
        api?.data?.items.orEmpty().mapNotNull { ImageMapper.map(it.images).firstOrNull() }
}
