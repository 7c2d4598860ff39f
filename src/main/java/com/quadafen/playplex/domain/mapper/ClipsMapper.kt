/*
 * Wraps the mapped clips with paging metadata built from the clip count alone.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ClipsDataAPI
import com.quadafen.playplex.domain.model.Clips
import com.quadafen.playplex.domain.model.PaginationMetadata
import javax.inject.Inject

/** A page of clips. */
class ClipsMapper @Inject constructor(private val clipMapper: ClipMapper) {
    fun map(api: ClipsDataAPI?): Clips {
        val items = clipMapper.map(api?.data?.items)
        // Both counts come from the mapped items, so a page of 12 clips gives pageItemCount 12 and
        // loadedItemCount 12.
        return Clips(items, PaginationMetadata(pageItemCount = items.size, loadedItemCount = items.size))
    }
}
