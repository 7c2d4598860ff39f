/*
 * Pairs the mapped episodes with paging metadata read from the envelope.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Episodes
import javax.inject.Inject

/** A page of a series' episodes. */
class EpisodesMapper @Inject constructor(private val episodeMapper: EpisodeMapper) {
    fun map(api: UniversalItemsEnvelopeAPI?): Episodes {
        val items = episodeMapper.map(api)
        // The mapped count is passed in, so a feed with no pagination and 8 episodes gives
        // pageItemCount 8 and loadedItemCount 8.
        return Episodes(items, toPaginationMetadata(api?.metadata, items.size))
    }
}
