/*
 * Each feed item becomes a Show, with empty strings for missing text and its images through
 * ImageMapper; a null envelope gives an empty list.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Show

object FavoriteShowsMapper {
    fun map(api: UniversalItemsEnvelopeAPI?): List<Show> = api?.data?.items.orEmpty().map {
        Show(it.id.orEmpty(), it.mgid.orEmpty(), it.title.orEmpty(), ImageMapper.map(it.images))
    }
}
