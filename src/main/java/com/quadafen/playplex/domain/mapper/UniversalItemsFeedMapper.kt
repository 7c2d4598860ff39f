package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/** A feed page: its mapped items and where it stands in the feed. */
class UniversalItemsFeedMapper @Inject constructor(private val compositeItemsMapper: CompositeItemsMapper) {
    fun map(api: UniversalItemsEnvelopeAPI?): UniversalItemsFeed<CoreModel> {
        val items = compositeItemsMapper.map(api)
        return UniversalItemsFeed(items, toPaginationMetadata(api?.metadata, items.size))
    }
}
